package unnamed

/**
 * Target URL, its tab position among tabCount, and whether it opens externally.
 */
class NavigationRequest(
    val navigationUrl: String,
    val tabIndex: Int,
    val tabCount: Int,
    val openInBrowser: Boolean,
)
