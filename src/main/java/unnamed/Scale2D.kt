package unnamed

import androidx.compose.ui.unit.Density

/**
 * Compose's [Density] (a density and a font scale) under the name CachedTextLayout keeps it by:
 * the type of its `density`, and `Scale2D(density, fontScale)` builds one as Compose's
 * `Density(density, fontScale)` does.
 */
typealias Scale2D = Density

/** A plain [Density] holding [density] and [fontScale]. */
fun Scale2D(density: Float, fontScale: Float): Density = Density(density, fontScale)
