/*
 * Defers building a TimeSink. Each invoke creates a new one from the captured bounds, current
 * value, year range, style, FlagChecker and locale, passed through unchanged and in constructor
 * order.
 */
package unnamed

import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlin.ranges.IntRange

class FilterStateLambda(
    private val minValue: Long?,
    private val maxValue: Long?,
    private val currentValue: Long?,
    private val yearRange: IntRange,
    private val style: Int,
    private val pattern: FlagChecker,
    private val locale: Locale
) : Function0<TimeSink> {
    override fun invoke(): TimeSink {
        return TimeSink(
            minValue,
            maxValue,
            currentValue,
            yearRange,
            style,
            pattern,
            locale
        )
    }
}
