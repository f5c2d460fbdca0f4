package unnamed

/**
 * Navigation entry with its title and target URL.
 */
data class NavigationItem(
    val title: String,
    val url: String,
)
