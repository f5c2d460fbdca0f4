package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Compose's Dp.toPx in its compiled form, the dp given as its Float value: [value] dp in pixels at this density. */
fun Density.toPx(value: Float): Float = value * density

/** Compose's Dp.toPx with the dp as an argument (ShadowBehindDrawer's scope.toPx(radius)). */
fun Density.toPx(dp: Dp): Float = dp.toPx()
