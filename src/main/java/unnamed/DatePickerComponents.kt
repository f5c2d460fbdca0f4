@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The date picker's pieces as the picker lambdas call them. */
object DatePickerComponents {

    /** The date picker's content: Material 3's DatePicker ([CalendarContents.DatePicker]). */
    @Composable
    fun DatePickerContent(
        state: DatePickerState,
        modifier: Modifier,
        dateFormatter: DatePickerFormatter,
        title: (@Composable () -> Unit)?,
        headline: (@Composable () -> Unit)?,
        showModeToggle: Boolean,
        colors: DatePickerColors,
    ) = CalendarContents.DatePicker(state, modifier, dateFormatter, title, headline, showModeToggle, colors)
}
