/*
 * A composable block that forwards its captured picker arguments to
 * CalendarContents.DatePickerContent, together with the composer it is invoked with.
 */
package unnamed

import androidx.compose.runtime.Composer

class DatePickerDialogLambda(
  val selectedMillis: Long?,
  val initialMillis: Long,
  val displayMode: Int,
  val onDateSelected: (Long?) -> Unit,
  val onDateChanged: (Long?) -> Unit,
  val calendarState: CalendarSource,
  val yearRange: IntRange,
  val calendarColors: CalendarColors,
  val calendarStrings: CalendarStrings,
  val calendarCallbacks: CalendarCallbacks,
  val changedFlags: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // ORing in 1 sets the lowest bit of the captured flags before RecomposeFlags.update, so that
    // bit is set whatever flags were captured.
    val composerChanged = RecomposeFlags.update(changedFlags or 1)

    CalendarContents.DatePickerContent(
      selectedMillis,
      initialMillis,
      displayMode,
      onDateSelected,
      onDateChanged,
      calendarState,
      yearRange,
      calendarColors,
      calendarStrings,
      calendarCallbacks,
      composer,
      composerChanged
    )
  }
}
