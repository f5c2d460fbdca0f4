package unnamed

/**
 * Target URL, its mandatory and optional counts (the certificates section's), and whether it opens externally.
 */
class NavigationRequest(
    val navigationUrl: String,
    val mandatoryCount: Int,
    val optionalCount: Int,
    val openInBrowser: Boolean,
)
