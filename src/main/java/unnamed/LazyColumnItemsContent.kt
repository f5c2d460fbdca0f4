package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

private class LazyColumnItemsContent(
    private val model: ItemsModel,
    private val content: Int,
    private val horizontalAlignment: Long,
    private val ctaSelection: Int,
    private val topBar: @Composable () -> Unit,
    private val bottomBar: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list declares Int.MAX_VALUE items, so it has no practical end. Every index is
        // rendered by PagedItemsContent with the same arguments.
        lazyListScope.items(
            count = Int.MAX_VALUE,
            itemContent = PagedItemsContent(
                model,
                content,
                horizontalAlignment,
                ctaSelection,
                topBar,
                bottomBar
            )
        )
    }
}
