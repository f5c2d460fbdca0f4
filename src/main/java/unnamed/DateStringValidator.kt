/*
 * Accepts a day.month.year string when exactly three parts parse as Int and LocalDate.of(year,
 * month, day) does not throw, so "31.02.2021" fails.
 */
package unnamed

import java.time.LocalDate

class DateStringValidator : (String) -> Boolean {
    override fun invoke(dateString: String): Boolean {
        if (dateString.isEmpty()) {
            return false
        }
        val map = mutableListOf<Int>()
        dateString.split(
            "."
        ).forEach {
            // Parts that fail to parse are dropped, not rejected, so "1.x.3.2020" still passes.
            kotlin.runCatching { it.toInt() }
                .getOrNull()
                ?.let(map::add)
        }

        if (map.size != 3)
            return false

        val date = kotlin.runCatching {
            LocalDate.of(map[2], map[1], map[0])
        }

        return when {
            date.isFailure -> false
            else -> true
        }
    }
}
