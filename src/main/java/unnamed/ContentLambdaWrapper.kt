/*
 * Restarts the month picker: each call forwards every captured argument to
 * DatePickerComponents.MonthPicker along with the given composer. The incoming flags are ignored;
 * instead the stored changed mask, with its lowest bit set, is passed through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambdaWrapper(
    val minValue: Long?,
    val maxValue: Long?,
    val step: Long,
    val onRangeChanged: (Long, Long) -> Unit,
    val onValueChanged: (Long) -> Unit,
    val state: CalendarState2,
    val indexRange: IntRange,
    val colorScheme: CalendarColors,
    val modifier: FlagChecker,
    val contentPadding: ThemeColors,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        DatePickerComponents.MonthPicker(minValue, maxValue, step, onRangeChanged, onValueChanged, state, indexRange,
                colorScheme, modifier, contentPadding, composer, updateChangedFlags(changed or 1))
    }
}
