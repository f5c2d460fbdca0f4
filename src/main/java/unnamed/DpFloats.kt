package unnamed

import androidx.compose.ui.unit.Dp

/** Whether two dp values, as their floats, are the same. */
fun Dp.Companion.equalsImpl(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** The same comparison under the name ContentColors' tonal elevation check uses. */
fun Dp.Companion.areEqual(first: Float, second: Float): Boolean = equalsImpl(first, second)

/** A dp value as a boxed Dp, for Java callers (HeightCalculator) that cannot construct the value class. */
fun boxDp(value: Float): Any = Dp(value)
