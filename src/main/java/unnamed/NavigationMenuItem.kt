package unnamed

/**
 * One profile settings entry of the craftsmen profile menu (ProfileEntryDetailsRemote's title, navigation_url, icon and
 * has_indicator): CraftsmenRefreshAction opens its navigation url; CraftsmenRepository5 caches the fetched list.
 */
data class NavigationMenuItem(
    @JvmField val title: String,
    @JvmField val navigationUrl: String,
    @JvmField val icon: String? = null,
    @JvmField val hasIndicator: Boolean = false,
)
