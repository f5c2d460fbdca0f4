package unnamed

import unnamed.R as Res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable()
fun showEmptyState(videosInfo: VideosInfo) = TitleCard(
    title = resString(if (videosInfo.videos.isEmpty()) Res.string.videos_empty else Res.string.videos_title),
    subtitle = resString(Res.string.videos_description),
    icon = resDrawable(Res.drawable.info_i),
)

@Composable()
fun showVideos(videosInfo: VideosInfo) {
    // An empty list skips both the thumbnail row and the divider.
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
    // A null state renders nothing at all, not even the message.
    val videosInfo = videosInfoState.value ?: return

    TextMessage(Res.string.videos_message)

    TileBackground(navigationUrl = videosInfo.navigationUrl) {
        showVideos(videosInfo)
        // Always shown; when the list is empty its title switches to the empty text.
        showEmptyState(videosInfo)
    }
}
