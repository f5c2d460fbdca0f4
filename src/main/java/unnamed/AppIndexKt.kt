/*
 * Turns a remote badge into a ProfileOverviewBadge, returning null when its label is null or blank
 * and parsing the optional tint hex into a ColorHolder; also checks AppIndex log levels.
 */
package unnamed

import android.util.Log

fun ProfileOverviewBadgeRemote.toAppIndexEntry(): ProfileOverviewBadge? {
    val labelValue = labelHtml
    if (labelValue.isNullOrBlank()) return null
    return ProfileOverviewBadge(
        label = labelValue,
        tint = borderTintHex?.let { ColorHolder(it.parseColorLong().toULong()) }
    )
}

fun isAppIndexLoggable(level: Int): Boolean {
    if (Log.isLoggable("AppIndex", level)) {
        return true
    }
    return Log.isLoggable("AppIndex", level)
}
