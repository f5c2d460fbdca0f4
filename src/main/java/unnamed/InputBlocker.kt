/*
 * Holds the title, content and call-to-action fields of a blocker and decides whether it has
 * anything to show.
 */
package unnamed

import kotlin.text.isBlank

data class InputBlocker(
    val title: String,
    val content: String,
    val ctaLabel: String,
    val ctaUrl: String,
    val ctaIcon: String
) {
    /**
     * The icon is ignored here, and a call to action counts only when both its URL and its label
     * are non-blank.
     */
    val isEmpty: Boolean
        get() = title.isBlank() && content.isBlank() && (ctaUrl.isBlank() || ctaLabel.isBlank())

    // MessengerViewModel2 asks for emptiness by a call.
    @JvmName("isEmptyBlocker")
    fun isEmpty(): Boolean = isEmpty
}
