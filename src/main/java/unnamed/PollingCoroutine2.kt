/*
 * Animates a size node toward a target IntSize and reports the change only after a finished run.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.ui.unit.IntSize

internal class PollingCoroutine2(
    private val retryState: AnimatedSizeNode3.AnimData,
    private val pollIntervalMillis: IntSize,
    private val pollingSource: AnimatedSizeNode3
) {
    suspend operator fun invoke() {
        val result = retryState.anim.animateTo(pollIntervalMillis, pollingSource.sizeAnimatable)

        // A run ending at a bound skips the callback, and an interrupted animateTo throws before
        // reaching this check.
        if (result.endReason == AnimationEndReason.Finished) {
            pollingSource.onSizeChanged?.let { action ->
                action.invoke(
                    retryState.startSize,
                    result.endState.value
                )
            }
        }
    }
}
