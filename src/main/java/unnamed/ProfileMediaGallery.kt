package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The profile overview's media section (ProfileTabItemHost, [ProfileOverviewMedia]): the section's
 * title and description above a horizontal row of its pictures and videos, scrolled by the
 * screen's [galleryScrollState]. A tap on a medium reports its position and its url (the video's,
 * else the picture's) to [onMediaClick]; a tap on the title opens the section's edit link.
 * Free slots (kind Empty) are not shown.
 */
@Composable
fun ProfileMediaGallery(
    modifier: Modifier,
    item: ProfileOverviewMedia,
    galleryScrollState: LazyListState,
    onMediaClick: (Long?, String) -> Unit,
    onUrlAction: (String) -> Unit,
) {
    Column(modifier = modifier) {
        val titleModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
        item.title?.let { title ->
            val editUrl = item.editUrl
            Text(
                text = title,
                color = LocalTheme.current.onSurface,
                style = LocalTypography.current.titleMedium,
                modifier = if (editUrl != null) titleModifier.clickable { onUrlAction(editUrl) } else titleModifier,
            )
        }
        item.description?.let { description ->
            Text(
                text = description,
                color = LocalTheme.current.onSurface,
                style = LocalTypography.current.bodyMedium,
                modifier = titleModifier.padding(top = 4.dp),
            )
        }
        // Positions are those in item.items (the media opener looks the tapped medium up there).
        val media = item.items.withIndex().filter { it.value.kind !== OptionKind.Empty }
        LazyRow(
            state = galleryScrollState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(vertical = 8.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(media) { (index, medium) ->
                val url = medium.videoUrl ?: medium.imageUrl
                AsyncImage(
                    model = medium.imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(enabled = url != null) { url?.let { onMediaClick(index.toLong(), it) } },
                )
            }
        }
    }
}
