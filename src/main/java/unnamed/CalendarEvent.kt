package unnamed

import androidx.compose.ui.semantics.CustomAccessibilityAction

/**
 * The range picker's month list scroll actions ("previous month" / "next month"), which each month
 * header carries as its semantics' custom actions (TimestampCellLambda, CalendarMonthContent):
 * Compose's CustomAccessibilityAction.
 */
typealias CalendarEvent = CustomAccessibilityAction

/** The same scroll actions under the name the month list's item builder (DatePickerDialogHostLambda) uses. */
typealias CalendarAccessibilityAction = CustomAccessibilityAction
