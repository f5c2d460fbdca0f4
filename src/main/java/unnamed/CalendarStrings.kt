package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

/**
 * Which days and years a date picker lets the user select: material3's SelectableDates, with the
 * app's names for its two checks.
 */
@OptIn(ExperimentalMaterial3Api::class)
interface CalendarStrings : SelectableDates {
    /** Whether the day starting at [utcTimeMillis] (midnight UTC) can be selected. */
    fun hasKey(utcTimeMillis: Long): Boolean

    /** Whether [year] can be selected. */
    fun hasMask(year: Int): Boolean

    override fun isSelectableDate(utcTimeMillis: Long): Boolean = hasKey(utcTimeMillis)

    override fun isSelectableYear(year: Int): Boolean = hasMask(year)
}
