/*
 * Renders the list item at index i by its model type, giving each an animateItem modifier from the
 * lazy item scope.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ReviewItemRenderer(
    private val items: List<ListModel<*>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val item = items[i]
        val model = item.model
        // Models other than SessionEvent and DispatchedEvent render nothing; the DispatchedEvent
        // lambda hands back the whole list item.
        when (model) {
            is SessionEvent ->
                EventLabel.showEvent(with(scope) { Modifier.animateItem() }, model)
            is DispatchedEvent ->
                EventItem(with(scope) { Modifier.animateItem() }, model) { item }
        }
    }
}
