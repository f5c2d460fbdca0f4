package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A thumbnail's tap in the viewing proposal card: opens the media gallery at the image, as the image grid
 * (ImageGridContent) hands [showAttachmentThumbnail] an [OpenMediaGalleryLambda].
 */
internal fun createOpenImageHandler(context: Context, state: ImageUploadState): (ImageItem) -> Unit =
    OpenMediaGalleryLambda(context, state)

/** A thumbnail's delete badge in the viewing proposal card: the state's [ImageUploadState.onDeleteImage]. */
internal fun createDeleteImageHandler(state: ImageUploadState): (ImageItem) -> Unit = state.onDeleteImage

/** [showAttachmentThumbnail] under the argument names the viewing proposal card (a column) passes. */
@Composable
internal fun ColumnScope.showAttachmentThumbnail(
    modifier: Modifier,
    selectableItem: ImageItem,
    onOpenImage: (ImageItem) -> Unit,
    onDeleteImage: (ImageItem) -> Unit,
) = showAttachmentThumbnail(modifier = modifier, item = selectableItem, onClick = onOpenImage, onDelete = onDeleteImage)
