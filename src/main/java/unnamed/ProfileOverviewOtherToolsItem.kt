package unnamed

/**
 * Data class, so two items are equal only when all three strings match.
 */
public data class ProfileOverviewOtherToolsItem(
    public val iconUrl: String,
    public val linkLabel: String,
    @JvmField public val linkUrl: String
)
