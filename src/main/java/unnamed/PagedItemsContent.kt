/*
 * Renders one lazy-list item. Its height is the packed extent divided by columnCount. It is drawn
 * through a graphics-layer block built from a factor that depends on how far the index is from the
 * current pageCount value. The index is taken modulo pageSize, so content repeats every pageSize
 * items.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class PagedItemsContent(
    val pageCount: State<Int>,
    val step: Int,
    val itemSize: Long,
    val columnCount: Int,
    val itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    val pageSize: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val current = pageCount.value
        // With step 2, current 5 and index 3, the factor is (13) × 2 = 26. The factor is negative
        // for indices past the current value.
        val factor = (step * 6 + 1).toFloat() * (current - index)
        // The layer block is rebuilt only when the factor changes.
        val alphaLayerBlock = remember(factor) {
            AlphaLayerBlock(factor)
        }

        val sized = Modifier.height(
            SizePacking.extent(itemSize) / columnCount
        )

        val layered = sized.graphicsLayer(alphaLayerBlock)

        // With pageSize 4, index 9 shows content 1.
        Box(layered, contentAlignment = Alignment.Center, content = {
            itemContent.invoke(scope, index % pageSize)
        })
    }
}
