package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
// The list whose last item is scrolled to (TrimLastItemLambda takes it as LazyListState); ItemListState names other classes elsewhere.
import androidx.compose.foundation.lazy.LazyListState as ItemListState

class LaunchIfAvailable : () -> Boolean {
    val source: ItemListState
    val scope: CoroutineScope

    constructor(scope: CoroutineScope, source: ItemListState) {
        this.source = source
        this.scope = scope
    }

    /**
     * Returns false, and launches nothing, when the source has no items. A true result only means
     * the trim was launched, not that it has finished.
     */
    override fun invoke(): Boolean {
        val source: ItemListState = this.source
        val hasItems = source.hasItems()
        if (!hasItems) return false
        val block = TrimLastItemLambda(source, null)
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
        return true
    }
}
