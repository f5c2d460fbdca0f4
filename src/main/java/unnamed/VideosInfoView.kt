/*
 * Renders the videos section from a state holder: once it has a value, a message and then a
 * tappable container holding the thumbnail row, a divider and a title card. The card always
 * appears, and its title switches to the empty-list text when there are no videos.
 */
package unnamed

import unnamed.R as Res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.HorizontalDivider as Divider

/* The section's container that opens its navigationUrl when tapped, as the FAQ section's (ContentContainer). */
@Composable
private fun TileBackground(navigationUrl: String?, content: @Composable () -> Unit): Unit =
    ContentContainer(navigationUrl = navigationUrl, content = content)

/* The thumbnail row over the video thumbnails' URL list. */
@Composable
private fun ImageThumbnailRow(imageUrls: List<String>, showPlayIcon: Boolean): Unit =
    ImageThumbnailRow(ArrayList(imageUrls), showPlayIcon)

@Composable()
fun showEmptyState(videosInfo: VideosInfo) = TitleCard(
    title = resString(if (videosInfo.videos.isEmpty()) Res.string.videos_empty else Res.string.videos_title),
    subtitle = resString(Res.string.videos_description),
    icon = resDrawable(Res.drawable.info_i),
)

@Composable()
fun showVideos(videosInfo: VideosInfo) {
    // An empty list draws no thumbnail row and no divider.
    if (videosInfo.videos.isEmpty()) {
        return
    }

    ImageThumbnailRow(
        videosInfo.videos.map { it.thumbnailUrl }, true
    )

    Divider()
}


@Composable()
internal fun showVideosState(videosInfoState: State<VideosInfo?>) {
    // Reading value here makes the section recompose when the state changes; null draws nothing,
    // not even the message.
    val videosInfo = videosInfoState.value ?: return

    TextMessage(Res.string.videos_message)

    TileBackground(navigationUrl = videosInfo.navigationUrl) {
        showVideos(videosInfo)
        showEmptyState(videosInfo)
    }
}
