/*
 * Renders one calendar cell's text as a callable Compose object: the month's timestamp formatted
 * in the current locale, or "-" when formatting returns null, padded and coloured from the theme.
 * Its semantics properties come from InvoiceListSetup over the event list and are remembered per
 * list, so they are rebuilt only when the list changes.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

class TimestampCellLambda(
    private val dateFormatter: CalendarColors,
    private val month: CalendarMonthInfo,
    private val options: List<CalendarEvent>,
    private val theme: CalendarCallbacks,
) {
    @Composable
    operator fun invoke() {
        val text = dateFormatter.formatDefault(month.timestamp, LocaleResolver.currentLocale()) ?: "-"
        Text(
            text = text,
            color = theme.contentColor,
            modifier = Modifier
                .padding(DatePickerComponents.DefaultPadding)
                .semantics(
                    mergeDescendants = false,
                    properties = remember(options) { InvoiceListSetup(options) }
                )
        )
    }
}
