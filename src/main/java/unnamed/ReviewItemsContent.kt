/*
 * Returns the item content for a lazy list of quote files, showing each index's item as a
 * PdfAttachmentItem with a click handler bound to that index.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

internal fun ReviewItemsContent(
    items: State<List<QuoteFile>>,
    onItemClick: (Uri, String, MutableState<Boolean>) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item =
        items.value[index]
    val onClick =
        remember(onItemClick, items, index) {
            // Rebuilt only when the callback, the state or the index changes.
            ItemClickHandler(onItemClick, items, index)
        }
    PdfAttachmentItem(
        quoteFile = item,
        null,
        onItemClick = onClick,
    )
}
