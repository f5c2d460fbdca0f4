package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex

/**
 * The draggable image grid's items (SwipeCardContent's LazyVerticalGrid content): one thumbnail a current
 * image, keyed by its id; a tap opens the gallery at it, the badge deletes it. The dragged item (and the one
 * just dropped, while it settles) is drawn above the others at its drag offset.
 */
class ImageGridContent(
    private val cardState: ImageUploadState,
    private val dragDropState: DragDropGridState,
    private val context: Context,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val images = cardState.images.value
        scope.itemsIndexed(images, key = { _, item -> item.itemId }) { index, item ->
            DraggedImageBox(dragDropState, index) {
                showAttachmentThumbnail(
                    Modifier,
                    item,
                    OpenMediaGalleryLambda(context, cardState),
                    cardState.onDeleteImage,
                )
            }
        }
    }
}

/** The cell of the item at [index]: moved by the drag while it is dragged or settling back. */
@Composable
private fun DraggedImageBox(dragDropState: DragDropGridState, index: Int, content: @Composable () -> Unit) {
    val modifier = when (index) {
        dragDropState.draggingItemIndex -> Modifier.zIndex(1f).graphicsLayer {
            translationX = dragDropState.draggingItemOffset.x
            translationY = dragDropState.draggingItemOffset.y
        }
        dragDropState.previousIndexOfDraggedItem -> Modifier.zIndex(1f).graphicsLayer {
            translationX = dragDropState.previousItemOffset.value.x
            translationY = dragDropState.previousItemOffset.value.y
        }
        else -> Modifier
    }
    Box(modifier) { content() }
}
