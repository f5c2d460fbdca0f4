package unnamed

import java.time.Instant

/**
 * As a data class, two items with the same createdAt are equal.
 */
data class DateUiItem(val createdAt: Instant) : MessengerListItem {
    /** The divider's key in the messenger's list (ListSection): its instant as text. */
    override val key: String get() = createdAt.toString()
}
