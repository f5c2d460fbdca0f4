package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video

/**
 * The video player in the short form the media card calls (`modifier`, `video`, `autoPlay`, `muted`):
 * no scroll state, no index and no event callback, handed on to the muted-first source form.
 */
@Composable
fun VideoPlayerComposables.VideoPlayerWithSource(
    modifier: Modifier,
    video: Video,
    autoPlay: Boolean,
    muted: Boolean,
) = VideoPlayerWithSource(
    modifier = modifier,
    video = video,
    isVideoMuted = muted,
    autoPlay = autoPlay,
    scrollState = null,
    index = null,
    onEvent = null,
)
