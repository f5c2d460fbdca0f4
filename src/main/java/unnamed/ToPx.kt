package unnamed

import androidx.compose.ui.unit.Density

/** Compose's Dp.toPx in its compiled form, the dp given as its Float value: [value] dp in pixels at this density. */
fun Density.toPx(value: Float): Float = value * density
