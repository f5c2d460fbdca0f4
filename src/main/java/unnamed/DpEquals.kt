package unnamed

import androidx.compose.ui.unit.Dp

/** Dp's equals on two raw values (as Float.compare: NaN equals NaN, which is Dp.Unspecified). */
fun Dp.Companion.c(first: Float, second: Float): Boolean = java.lang.Float.compare(first, second) == 0
