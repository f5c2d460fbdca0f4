/*
 * Fills a lazy list with one item per calendar month across the year range. Every item is rendered
 * by one CalendarMonthContent, built from the picker's dates, selection callback, day state,
 * colours, strings and accessibility actions.
 */
package unnamed

class DatePickerDialogHostLambda(
  val yearRange: IntRange,
  val startDate: CalendarSource,
  val endDate: CalendarMonth,
  val selectedMillis: Long?,
  val initialMillis: Long?,
  val onDateSelected: (Long?) -> Unit,
  val dayState: CalendarDayState,
  val calendarColors: CalendarColors,
  val calendarStrings: CalendarStrings,
  val calendarCallbacks: CalendarCallbacks,
  val events: List<CalendarAccessibilityAction>,
) : (LazyItemsScope) -> Unit {
  override fun invoke(scope: LazyItemsScope) {
    // twelve months for every year in the range
    val numberOfMonths = (yearRange.last - yearRange.first + 1) * 12
    // One content block is built per invoke and shared by every month item.
    val monthContentLambda = CalendarMonthContent(
      startDate = startDate,
      endDate = endDate,
      selectedMillis = selectedMillis,
      initialMillis = initialMillis,
      onDateSelected = onDateSelected,
      dayState = dayState,
      calendarColors = calendarColors,
      calendarStrings = calendarStrings,
      calendarCallbacks = calendarCallbacks,
      events = events
    )

    // For yearRange 2020..2021 the count is (2021 - 2020 + 1) * 12 = 24 items. An empty range such
    // as 5..4 gives (4 - 5 + 1) * 12 = 0 items.
    scope.items(
      count = numberOfMonths,
      itemContent = ComposableContent(
        key = -1413501381,
        tracked = true,
        block = monthContentLambda
      )
    )
  }
}
