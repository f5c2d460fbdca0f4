/*
 * Supplies a DisposableEffect body for an ExoPlayer and its duration state, returning a
 * PlayerStopListener as the effect's result.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerDisposableEffect(private val player: ExoPlayer, private val durationState: MutableValue<Long>) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Compose invokes the returned result's dispose when the effect leaves composition or its
        // keys change.
        return PlayerStopListener(player, durationState)
    }
}
