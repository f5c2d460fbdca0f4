package unnamed

import androidx.compose.material3.DatePickerColors

/**
 * The date picker's colours under the name two compiled picker parts give them: the last argument
 * of the picker (ComposableContentLambda3: state, modifier, formatter, title, headline, mode toggle,
 * colours, as material3's DatePicker takes them) and of the month list (CalendarMonthsLambda, after
 * the formatter and the selectable dates). The same type as [CalendarCallbacks].
 */
typealias CalendarParams = DatePickerColors
