package unnamed

/** The app's text styles: Material 3's typography (see LocalAppTypography.kt for the app's role names). */
typealias AppTypography = androidx.compose.material3.Typography
