package unnamed

import androidx.room.util.appendPlaceholders

/** Room's helper that writes the "?" placeholders of an IN (...) list. */
object PlaceholderHelper {
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
