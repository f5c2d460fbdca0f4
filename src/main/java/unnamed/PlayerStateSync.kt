package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Each call adds another listener. This function never removes it.
 */
suspend fun ExoPlayer.PlayerStateSync(
    playingState: MutableState<Boolean>
) {
    addListener(object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Playing is true only in STATE_READY while isPlaying holds. Idle, buffering and ended
            // always force false.
            playingState.value = if (playbackState == Player.STATE_READY) isPlaying else false
        }
    })
}
