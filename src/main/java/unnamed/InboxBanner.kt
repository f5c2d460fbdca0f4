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
)
