package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video

/**
 * The video player under the name InboxTutorialContent calls it, with the muted flag first:
 * [MediaComposables.VideoPlayerWithSource] plays the video (the scroll state, index and event
 * callback the caller passes are not read).
 */
@Composable
fun VideoPlayer(
    modifier: Modifier,
    video: Video,
    isVideoMuted: Boolean,
    autoPlay: Boolean,
    scrollState: ScrollState?,
    index: Int?,
    onEvent: kotlin.jvm.functions.Function1<Any, Unit>?,
) = MediaComposables.VideoPlayerWithSource(modifier, video, autoPlay, isVideoMuted)
