/*
 * Maps a remote notification item to a local one under key, or to null if count or displayAs is
 * missing or any conversion throws.
 */
package unnamed

fun NotificationItemRemote.toRequiredValue(key: String): NotificationItemLocal? = runCatching {
    NotificationItemLocal(
        stack = key,
        count = requireNotNull(count).toInt(),
        displayAs = requireNotNull(displayAs),
    )
}.getOrNull()
