package unnamed

import java.time.Instant

/** A status row: an optional badge, a title and an optional date (StatusMessage draws it). */
data class UiStatus(
    val badgeText: String?,
    val title: String,
    val timestamp: Instant?,
)
