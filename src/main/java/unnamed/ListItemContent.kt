/*
 * Renders one quote file from a state-held list as an attachment card whose click opens a media
 * gallery at that position.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import unnamed.MediaGalleryLauncher3 as MediaGalleryLauncher

private class QuoteFileItemContent(private val itemsState: State<List<QuoteFile>>, private val context: Context) {

    @Composable
    fun LazyItemScope.ListItemContent(index: Int) {
        // Reads the current list from the state when composing, so a recomposition picks up list
        // changes.
        val item = itemsState.value[index]

        // The handler is remembered per index, state and context, and it is given the State itself
        // rather than the current list.
        QuoteBriefingAttachmentCard(
            quoteBriefingAttachment = item,
            onClick = remember(index, itemsState, context) { MediaGalleryLauncher(itemsState, index, context) as () -> Unit },
        )
    }
}
