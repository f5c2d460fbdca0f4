package unnamed

/**
 * notificationAmount can be null even when showNotificationBadge is true.
 */
data class AccountSetting(
    val title: String,
    val description: String?,
    val iconUrl: String?,
    val showNotificationBadge: Boolean,
    val notificationAmount: Int?,
    val url: String?
) {
    /**
     * The named form the account settings' preview builds its sample rows in. Called with names only; [showBadge]
     * comes second so that a positional call still reaches the primary constructor alone.
     */
    constructor(
        title: String,
        showBadge: Boolean,
        iconUrl: String?,
        url: String?,
        badgeCount: Int?,
        subtitle: String?,
    ) : this(title, subtitle, iconUrl, showBadge, badgeCount, url)

    /** The text under the title (AccountSettingsBody's row): the setting's [description]. */
    val subtitle: String? get() = description

    /** Whether the row shows its notification badge. */
    val showBadge: Boolean get() = showNotificationBadge

    /** The number on the notification badge; may be null even while [showBadge] is set. */
    val badgeCount: Int? get() = notificationAmount
}
