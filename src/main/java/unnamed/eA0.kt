package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Lost name of Compose's Density (what LocalDensity gives; DensityDelegate implements it). */
typealias eA0 = androidx.compose.ui.unit.Density

/** Density.toPx of a Dp, given as its Float value (DensityConversionsKt). */
fun eA0.G0(dp: Float): Float = Dp(dp).toPx()

/** Density.toDp of a pixel value, as the Dp's Float value. */
fun eA0.w0(px: Float): Float = px.toDp().value

/** Density.toDp of a packed sp TextUnit, as the Dp's Float value. */
fun eA0.X(packedSp: Long): Float = TextUnit.c(packedSp).sp.toDp().value
