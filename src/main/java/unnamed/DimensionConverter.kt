package unnamed

import androidx.compose.runtime.Composable

@Composable
fun dpToPx(dp: Float): Int = with(
    LocalDensity.current
) {
    // Uses the composition's current density, rounded to whole pixels.
    dp.roundToPx()
}

@Composable
fun dpToPxFloat(dp: Float): Float = with(
    LocalDensity.current
) {
    dp.toPx()
}
