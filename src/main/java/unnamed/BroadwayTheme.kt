package unnamed

/** The app's Material 3 theme values (typography, colours, shapes), under the name the hint text reads them. */
typealias BroadwayTheme = androidx.compose.material3.MaterialTheme
