/*
 * Compose content lambda that stores the arguments for a date picker dialog. When the composer
 * invokes it, it passes them on to DatePickerComponents.DatePickerDialog.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

@Suppress("unused")
class ContentLambda21(
    private val minTimestamp: Long?,
    private val maxTimestamp: Long?,
    private val pageSize: Long,
    private val count: Int,
    private val onRangeChange: Function2<Long?, Long?, Unit>,
    private val onSelect: Function1<Long?, Unit>,
    private val config: CalendarState2,
    private val range: IntRange,
    private val colors: CalendarColors,
    private val shape: CalendarStrings,
    private val callbacks: CalendarCallbacks,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    /**
     * The incoming changed argument is not used. Both masks come only from the flags captured at
     * construction.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // The captured changed flags have bit 0 set, then go through ChangedFlags2.spreadBits to
        // form the dialog's first mask.
        val a = ChangedFlags2.spreadBits(changedFlags or 1)
        // The default flags go through the same spreading, but bit 0 is not forced.
        val b = ChangedFlags2.spreadBits(defaultFlags)
        DatePickerComponents.DatePickerDialog(
            minTimestamp,
            maxTimestamp,
            pageSize,
            count,
            onRangeChange,
            onSelect,
            config,
            range,
            colors,
            shape,
            callbacks,
            composer,
            a,
            b
        )
    }
}
