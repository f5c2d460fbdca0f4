/*
 * Holds a notification setting's key, count and display text, and toString prints it under a
 * different name.
 */
package unnamed

data class ProfileSettingsNotificationItem2(
    val key: String,
    val count: Int,
    val displayAs: String,
) {
    override fun toString(): String =
        "ProfileSettingsNotificationItemLocal(key=$key, count=$count, displayAs=$displayAs)"
}
