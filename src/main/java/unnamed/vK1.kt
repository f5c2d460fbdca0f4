@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's LayoutCoordinates under its lost name. */
typealias vK1 = LayoutCoordinates
