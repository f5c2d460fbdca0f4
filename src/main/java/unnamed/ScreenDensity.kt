package unnamed

import androidx.compose.ui.unit.Density

/** Compose's [Density] under the name the layout code uses. */
typealias ScreenDensity = Density
