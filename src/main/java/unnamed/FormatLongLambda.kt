/*
 * Creates the initial text-field state for a date input. A given millis value is formatted with
 * the locale and the pattern without delimiters, and a null value gives an empty string.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import java.util.Locale

class FormatLongLambda(
    private val initialTimeMillis: Long?,
    private val calendarModel: CalendarModelBase,
    private val dateFormat: DateInputFormat,
    private val locale: Locale
) : () -> MutableState<EditState> {
    override fun invoke(): MutableState<EditState> =
        mutableStateOf(
            EditState(
                initialTimeMillis?.let {
                    calendarModel.formatDateFromLong(
                        it,
                        dateFormat.patternWithoutDelimiters,
                        locale
                    )
                } ?: "",
                Za4.a(0, 0)
            )
        )
}
