package unnamed

/**
 * As a data class, two items are equal only when both title and url match.
 */
data class NavigationItem(val title: String, val url: String)
