package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video

/**
 * The video player under the name InboxTutorialContent calls it: the muted-first source form of
 * [VideoPlayerComposables.VideoPlayerWithSource] (modifier, video, isVideoMuted, autoPlay, scroll state, index, event).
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
) = VideoPlayerComposables.VideoPlayerWithSource(modifier, video, isVideoMuted, autoPlay, scrollState, index, onEvent)
