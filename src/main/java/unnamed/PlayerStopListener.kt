/*
 * On reset, stores the player's playback position in the shared state, then releases the player;
 * the position is read before release.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

class PlayerStopListener(
    private val player: ExoPlayer,
    private val durationState: MutableValue<Long>
) : Resettable {
    override fun reset() {
        durationState.value = player.currentPosition
        player.release()
    }
}
