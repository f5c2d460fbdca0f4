/*
 * Reruns the calendar content composable with the arguments captured at construction, handing each
 * on under the callee's parameter names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class ContentLambda35(
  private val modifier: Modifier,
  private val selectedDate: Long,
  private val onDateClick: (Int) -> Unit,
  private val getDaySelectionState: DayContentState,
  private val config: nH,
  private val days: IntRange,
  private val holidays: ChangeFirstDayOfWeekPicker,
  private val i: Int
) : Function2<Composer,Int,Unit> {
  public override operator fun invoke(p0: Composer, p1: Int) {
    // The incoming flags p1 are ignored; the stored flags i are passed with the lowest bit set,
    // which marks the call as forced so it doesn't skip.
    CalendarWidgets.CalendarContentComposable(
        modifier = modifier,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        daySelectionState = getDaySelectionState,
        themeColorsConfig = config,
        themeColorSet = days,
        themeDominantColor = holidays,
        composer = p0,
        changed = updateChangedFlags(i or 1)
      )
  }
}
