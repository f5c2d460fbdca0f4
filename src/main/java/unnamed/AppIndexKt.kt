package unnamed

import android.util.Log

fun ProfileOverviewBadgeRemote.toAppIndexEntry(): ProfileOverviewBadge? {
    val labelValue = label
    // A missing or blank label yields no badge.
    if (labelValue.isNullOrBlank()) return null
    return ProfileOverviewBadge(
        text = labelValue,
        color = borderTintHex?.let { ColorHolder(parseColorLong(it)) }
    )
}

fun isAppIndexLoggable(level: Int): Boolean {
    if (Log.isLoggable("AppIndex", level)) {
        return true
    }
    return Log.isLoggable("AppIndex", level)
}
