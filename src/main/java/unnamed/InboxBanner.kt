package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Only icon may be null; all text fields are non-null strings.
 */
data class InboxBanner(
    val backgroundColor: Color,
    val borderColor: Color,
    val icon: Int?,
    val linkText: String,
    val linkUrl: String,
    val text: String,
    val title: String,
) {
    /** The banner mapper names the drawable id iconResId (last, so the JVM signature differs). */
    constructor(
        backgroundColor: Color,
        borderColor: Color,
        linkText: String,
        linkUrl: String,
        text: String,
        title: String,
        iconResId: Int?,
    ) : this(backgroundColor, borderColor, iconResId, linkText, linkUrl, text, title)
}
