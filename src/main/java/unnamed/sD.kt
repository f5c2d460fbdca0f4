@file:Suppress("ClassName")

package unnamed

/** Compose's Brush under its lost name. */
typealias sD = androidx.compose.ui.graphics.Brush
