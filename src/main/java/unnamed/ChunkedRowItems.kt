/*
 * Adds the media items to a lazy list as rows of up to three. invoke splits data.items into chunks
 * of three and adds one list item per chunk, keyed by its row number, whose content comes from
 * MediaChunkRowContent. Each cell passes its item to onItemClick on tap and to itemContent
 * together with its overall index.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ChunkedRowItems(
    private val data: ProfileOverviewMedia,
    private val onItemClick: (MediaItemModel) -> Unit,
    private val itemContent: (MediaItemModel, Int) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        var rowIndex = 0
        // chunked(3) leaves only the last chunk short, so 7 items give chunks of 3, 3 and 1, and
        // an empty list adds no rows.
        val chunkedItems = data.items.chunked(size = 3)

        for (chunk in chunkedItems) {
            // Both copies are taken before the increment, so the key and the content get this
            // row's number, counted from 0.
            val capturedRowIndex = rowIndex
            val capturedChunk = chunk
            rowIndex++

            if (capturedChunk.isNotEmpty()) {
                lazyRow.item(
                    key = capturedRowIndex,
                    content = MediaChunkRowContent(
                        rowIndex = capturedRowIndex,
                        chunk = capturedChunk,
                        data = data,
                        onItemClick = onItemClick,
                        itemContent = itemContent
                    )
                )
            }
        }
    }
}

/**
 * One row of the media grid: the [chunk]'s items side by side in equal widths, each tappable ([onItemClick]) and drawn
 * by [itemContent] with its index in [data]'s items (three per row).
 */
private fun MediaChunkRowContent(
    rowIndex: Int,
    chunk: List<MediaItemModel>,
    @Suppress("UNUSED_PARAMETER") data: ProfileOverviewMedia,
    onItemClick: (MediaItemModel) -> Unit,
    itemContent: (MediaItemModel, Int) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Row(modifier = Modifier.fillMaxWidth()) {
        chunk.forEachIndexed { index, item ->
            Box(modifier = Modifier.weight(1f).clickable { onItemClick(item) }) {
                // For the third cell (index 2) of row 2, the overall index is 2 * 3 + 2 = 8.
                itemContent(item, rowIndex * 3 + index)
            }
        }
    }
}
