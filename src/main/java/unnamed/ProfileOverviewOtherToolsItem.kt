package unnamed

/**
 * Data class, so two items are equal only when all three strings match.
 */
public data class ProfileOverviewOtherToolsItem(
    public val iconUrl: String,
    public val linkLabel: String,
    @JvmField public val linkUrl: String
) {
    /** The tool's link, under the name the other-tools list opens it by (OtherToolsKt). */
    val url: String get() = linkUrl
}
