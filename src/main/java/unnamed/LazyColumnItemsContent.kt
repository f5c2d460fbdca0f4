/*
 * Fills a lazy list with an effectively endless run of items, each drawn by PagedItemsContent
 * built from the same six values and called with the item scope and index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** The current page the list is centred on (PagedItemsContent's pageCount). */
private typealias ItemsModel = State<Int>

private class LazyColumnItemsContent(
    private val model: ItemsModel,
    private val content: Int,
    private val horizontalAlignment: Long,
    private val ctaSelection: Int,
    private val topBar: @Composable LazyItemScope.(Int) -> Unit,
    private val bottomBar: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // With Int.MAX_VALUE items the list never reaches an end; every item builds a fresh
        // PagedItemsContent, so its index is its only distinct input.
        lazyListScope.items(
            count = Int.MAX_VALUE,
            itemContent = { index ->
                PagedItemsContent(
                model,
                content,
                horizontalAlignment,
                ctaSelection,
                topBar,
                bottomBar
            )(this, index)
            }
        )
    }
}
