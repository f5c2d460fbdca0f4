/*
 * Composable content for one media preview slot. Once a bitmap is present, it draws the media item
 * with its layout state, index and full-screen flag. Otherwise it shows a centred loading
 * indicator.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.domain.FullScreenMediaItem

class MediaPreviewContent(
    private val bitmap: Bitmap?,
    private val layoutParams: ListItemState,
    private val index: Int,
    private val mediaItem: FullScreenMediaItem,
    private val fullScreenState: MutableValue<Boolean>,
    private val onTitleChanged: (String) -> Unit,
) {
    @Composable
    operator fun invoke(dimensions: Dimensions) {
        // The bitmap is fixed for each instance, so moving from loading to content needs a new
        // instance that holds the bitmap.
        if (bitmap != null) {
            // fullScreenState and onTitleChanged are only passed through. This class neither reads
            // nor calls them.
            MediaItemContent(
                dimensions = dimensions,
                layoutParams = layoutParams,
                index = index,
                bitmap = bitmap,
                mediaItem = mediaItem,
                fullScreenState = fullScreenState,
                onTitleChanged = onTitleChanged,
            )
        } else {
            // No bitmap yet: show a centred loading indicator instead
            FadeAnimations.LoadingIndicator(
                modifier = dimensions.align(Modifier, BoxAlignment.Center)
            )
        }
    }
}
