package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The initializer of the video player's saved position state (VideoPlayerComposables' rememberSaveable):
 * a position of 0, which the player view seeks to ([PlayerViewFactory]) and the player's stop stores the
 * duration into ([PlayerStopListener]).
 */
internal class PlayerViewFactoryHolder : () -> MutableState<Long> {
    override fun invoke(): MutableState<Long> = mutableStateOf(0L)
}
