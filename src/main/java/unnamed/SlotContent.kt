package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * One media slot of ConstrainedBoxContent: the [item]'s picture filling [modifier]'s size (as the profile media
 * gallery shows a medium); a tap hands the slot's item to [onSlotUpdate].
 */
@Composable
internal fun SlotContent(
    modifier: Modifier,
    item: MediaItemModel,
    onSlotUpdate: (MediaItemModel?) -> Unit,
) {
    AsyncImage(
        model = item.imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onSlotUpdate(item) },
    )
}
