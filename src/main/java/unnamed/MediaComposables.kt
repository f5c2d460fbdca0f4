package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import de.talrato.profis.partner.shared.material3.composables.components.videoplayer.data.Video

/**
 * The compose video player the tutorial media card (MediaComposablesKt) and the inbox tutorial
 * ([VideoPlayer]) call: an ExoPlayer playing the video's uri in a PlayerView.
 */
object MediaComposables {

    /** Plays [video]; [autoPlay] starts it once ready, [muted] plays it at volume 0. The player is released when the call leaves the composition. */
    @Composable
    fun VideoPlayerWithSource(
        modifier: Modifier,
        video: Video,
        autoPlay: Boolean,
        muted: Boolean,
    ) {
        val context = LocalContext.current
        val exoPlayer = remember(video) {
            ExoPlayer.Builder(context).build().apply {
                setMediaItem(MediaItem.fromUri(video.uri))
                playWhenReady = autoPlay
                prepare()
            }
        }
        DisposableEffect(exoPlayer) {
            onDispose { exoPlayer.release() }
        }
        AndroidView(
            factory = { viewContext -> PlayerView(viewContext).apply { player = exoPlayer } },
            modifier = modifier,
            update = { playerView ->
                playerView.player = exoPlayer
                exoPlayer.volume = if (muted) 0f else 1f
            },
        )
    }
}
