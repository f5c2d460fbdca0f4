package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A banner as the screens show it: accent colour, optional icon with its tint, headline, message,
 * link and the banner's id. hasButton is the close button, hasAction the dismiss action.
 */
data class BannerData(
    val accentColorValue: ULong,
    val iconRes: Int?,
    val iconTint: Color?,
    val hasButton: Boolean,
    val hasAction: Boolean,
    val title: String?,
    val text: String?,
    val linkText: String?,
    val url: String?,
    val id: String,
) {
    val accentColor: Color get() = Color(accentColorValue)

    /** Told the banner's id when the banner is dismissed; the screens' view models set it. */
    var onDismiss: ((String) -> Unit)? = null

    /** [onDismiss] under the name the profile overview sets it by. */
    var callback: ((String) -> Unit)?
        get() = onDismiss
        set(value) {
            onDismiss = value
        }

    /** [onDismiss] under the name the inbox sets it by. */
    var dismissAction: ((String) -> Unit)?
        get() = onDismiss
        set(value) {
            onDismiss = value
        }
}
