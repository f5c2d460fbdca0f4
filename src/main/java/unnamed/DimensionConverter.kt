package unnamed

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun dpToPx(dp: Dp): Float = with(
    LocalDensity.current
) {
    // Uses the composition's current density, rounded to whole pixels.
    dp.roundToPx()
}.toFloat()

@Composable
fun dpToPxFloat(dp: Dp): Float = with(
    LocalDensity.current
) {
    dp.toPx()
}

/** Outside composition: [sizeInDp] in pixels at the system display's density. */
fun dpToPx(sizeInDp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, Resources.getSystem().displayMetrics)

/** This many dp in pixels, see [Float.dpToPx]. */
fun Int.dpToPx(): Float = toFloat().dpToPx()

/** [sizeInDp] in whole pixels at the composition's density. */
@Composable
fun dpToPx(sizeInDp: Int): Int = dpToPx(sizeInDp.dp).toInt()

/** This many dp in pixels at the composition's density. */
@Composable
fun Int.dpToPxFloat(): Float = dpToPxFloat(this.dp)
