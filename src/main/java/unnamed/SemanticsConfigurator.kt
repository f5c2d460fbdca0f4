package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp

/**
 * Adds paging accessibility actions to a semantics receiver, up and down when selected and left
 * and right otherwise.
 */
class SemanticsConfigurator(
    private val selected: Boolean,
    private val source: PagedContentState,
    private val provider: PagingController
) {
    operator fun invoke(receiver: SemanticsPropertyReceiver) {
        // Each branch sets two actions, and the pair not chosen is never set, so a node offers
        // only one axis.
        if (selected) {
            receiver.pageUp(action = PageUpAction(source, provider))
            receiver.pageDown(action = PageDownAction(source, provider))
        } else {
            receiver.pageLeft(action = PageLeftAction(source, provider))
            receiver.pageRight(action = PageRightAction(source, provider))
        }
    }
}
