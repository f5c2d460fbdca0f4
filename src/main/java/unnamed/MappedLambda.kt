/*
 * A one-argument function whose behaviour is chosen by kind. Kind 0 applies a float function held
 * in a state, and any other kind turns a dismiss state's horizontal offset into a packed pair.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package unnamed

import androidx.compose.material.DismissState as HorizontalOffsetState
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class MappedLambda(
    val source: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> {
                val input = (value as Number).toFloat()
                // The state's value must be a (Float) -> Any? that returns a Float. The input may
                // be any Number and is converted to Float first.
                return ((source as MutableState2<*>).value as (Float) -> Any?).invoke(input) as Float
            }
            else -> {
                val density = value as eA0
                val offset = (source as HorizontalOffsetState).offset
                // The offset is rounded to the nearest int, so 12.6 becomes 13, and packed with 0
                // as the second component.
                val x = offset.value.roundToInt()
                LongValueBox(DayIndexCalculator.packIntPair(x, 0))
            }
        }
    }
}
