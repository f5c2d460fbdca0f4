/*
 * Builds a PlayerView for an ExoPlayer, seeking the player to the position kept in state and
 * applying the controller flag.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class PlayerViewFactory(
    private val context: Context,
    private val player: ExoPlayer,
    private val useController: Boolean,
    private val positionState: MutableState<Long>
): Function1<Context, PlayerView> {
    override fun invoke(it: Context): PlayerView {
        val playerView = PlayerView(context)
        // Seeks before attaching, so the stored position is in place when the view receives the
        // player.
        player.seekTo(positionState.value)
        playerView.player = player
        playerView.useController = useController
        return playerView
    }
}
