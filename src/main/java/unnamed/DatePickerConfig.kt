package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.time.LocalDate

/**
 * The days the quote's "valid until" picker (DateTagsSheet) lets the user select: today and later, as the edit
 * form keeps a validity date only when it lies after now.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerConfig : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        utcTimeMillis >= LocalDate.now().toEpochDay() * MILLIS_PER_DAY

    override fun isSelectableYear(year: Int): Boolean = year >= LocalDate.now().year

    private companion object {
        const val MILLIS_PER_DAY = 24L * 60 * 60 * 1000
    }
}
