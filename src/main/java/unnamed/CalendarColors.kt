package unnamed

/**
 * The date picker's date formatter under the name the compiled picker parts give it: it stands
 * where material3's picker takes its DatePickerFormatter (before the selectable dates,
 * [CalendarStrings], and the colours, [CalendarCallbacks]), and TimestampCellLambda formats the
 * month header with its `formatDefault`. The tree's formatter is [TimeFormatter].
 */
typealias CalendarColors = TimeFormatter
