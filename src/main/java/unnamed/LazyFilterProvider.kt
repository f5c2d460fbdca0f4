/*
 * Bundles date-picker inputs as a zero-argument function, so the state can be built later or
 * lazily on demand.
 */
package unnamed

import java.util.Locale
import kotlin.ranges.IntRange

/**
 * Creates a [DatePickerState] from the provided parameters.
 */
private class LazyFilterProvider(
    private val fromMillis: Long?,
    private val toMillis: Long?,
    private val yearRange: IntRange,
    private val mode: Int,
    private val formatter: CalendarStrings,
    private val locale: Locale
) : () -> DatePickerState {

    /**
     * Each invocation builds a new state from the same captured values; nothing is cached between
     * calls.
     */
    override fun invoke(): DatePickerState = DatePickerState(
        fromMillis = fromMillis,
        toMillis = toMillis,
        yearRange = yearRange,
        mode = mode,
        formatter = formatter,
        locale = locale,
    )
}
