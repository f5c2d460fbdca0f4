package unnamed

import java.time.Instant

/**
 * As a data class, two items with the same createdAt are equal.
 */
data class DateUiItem(val createdAt: Instant)
