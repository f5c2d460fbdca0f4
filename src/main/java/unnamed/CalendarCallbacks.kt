package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.ui.graphics.Color

/**
 * The date picker's colours under the name the compiled picker parts give them: the argument after
 * the formatter ([CalendarColors]) and the selectable dates ([CalendarStrings]), as material3's
 * picker takes its DatePickerColors; the day and year cells (ComposeLambda, ContentLambda28) and
 * the header container (ContentWrapperLambda3) get it as their colours.
 */
typealias CalendarCallbacks = DatePickerColors

/**
 * The colour of a month's header text in the range picker's month list (TimestampCellLambda reads
 * it as `contentColor`): material3 draws that header in the colours' subhead content colour.
 */
val CalendarCallbacks.contentColor: Color
    get() = subheadContentColor
