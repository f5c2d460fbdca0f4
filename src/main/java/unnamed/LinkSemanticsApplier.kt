/*
 * Adds accessibility semantics to a text with link ranges. Each link gets an action labelled with
 * its visible text that runs SingleLinkClickHandler with that range and both callbacks.
 */
package unnamed

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString

class LinkSemanticsApplier(
    private val links: List<AnnotatedString.Range<*>>,
    private val annotatedText: AnnotatedString,
    private val onLinkClick: UrlCallback,
    private val linkStyle: OnLinkClick,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        val size = links.size
        // A single link makes the whole element act as a button with one action under
        // ValueKey.linkTextKey; any other count, zero included, goes to the else branch.
        if (size == 1) {
            p1.role = Role.Button

            val linkAnnotation = links[0]
            val label =
                "Link (${annotatedText.subSequence(linkAnnotation.start, linkAnnotation.end).text})"
            p1[ValueKey.linkTextKey] =
                AccessibilityAction(
                    label = label,
                    action =
                        SingleLinkClickHandler(
                            onLinkClick = onLinkClick,
                            linkAnnotation = linkAnnotation,
                            onLinkClick2 = linkStyle,
                        ),
                )
        } else {
            // One custom action per range, in list order; an empty list sets an empty action list.
            val actions =
                links.map { item ->
                    val label = "Link (${annotatedText.subSequence(item.start, item.end).text})"
                    CustomAccessibilityAction(
                        label = label,
                        action =
                            SingleLinkClickHandler(
                                onLinkClick = onLinkClick,
                                linkAnnotation = item,
                                onLinkClick2 = linkStyle,
                            ),
                    )
                }
            p1.customActions = actions
        }
    }
}
