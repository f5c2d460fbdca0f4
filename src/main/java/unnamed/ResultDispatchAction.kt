/*
 * Click action for one link range in annotated text. A Url link passes its url to the listener; a
 * Clickable link produces no callback.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

internal class ResultDispatchAction(
    private val owner: MessengerTabBar,
    private val resultHolder: AnnotatedString.Range<LinkAnnotation>,
    private val listener: StringCallback,
) : () -> Unit {
    override fun invoke() {
        val link = resultHolder.item
        // Any other LinkAnnotation subtype matches no branch, so the click does nothing.
        when (link) {
            is LinkAnnotation.Url -> link.dispatchUrlClick(listener)
            is LinkAnnotation.Clickable -> link.dispatchClickEvent(listener)
        }
    }

    private fun LinkAnnotation.Url.dispatchUrlClick(listener: StringCallback) {
        try {
            listener.onResult(url)
        } catch (e: IllegalArgumentException) {
            // Links that cannot be opened are ignored.
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun LinkAnnotation.Clickable.dispatchClickEvent(listener: StringCallback) {
    }
}
