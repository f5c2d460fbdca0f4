package unnamed

import androidx.compose.foundation.lazy.LazyListScope

internal class ChunkedRowItems(
    private val data: ProfileOverviewMedia,
    private val onItemClick: (ProfileOverviewMedia.ProfileItem) -> Unit,
    private val itemContent: (ProfileOverviewMedia.ProfileItem, Int) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        var rowIndex = 0
        // Items are grouped three per row, so seven items give rows of 3, 3 and 1.
        val chunkedItems = data.items.chunked(size = 3)

        for (chunk in chunkedItems) {
            // The row index is captured before the increment. It serves as the item key, unique
            // per row.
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
