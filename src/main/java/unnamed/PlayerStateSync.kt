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

/**
 * The compose video player's effect block (keyed on [player]): runs [PlayerStateSync] on [player] with
 * [playingState]. [continuation] is the compiled lambda's slot, unused.
 */
class PlayerStateSync(
    private val player: ExoPlayer,
    private val playingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        player.PlayerStateSync(playingState)
    }
}
