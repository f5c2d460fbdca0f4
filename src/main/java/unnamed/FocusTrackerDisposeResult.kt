package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The focus tracker's dispose result (TrackerFactoryLambda, a DisposableEffect's onDispose under its lost
 * name): when the effect leaves, a still-held focus is ended by an unfocus sent to [interactionSource] and
 * the [focusState] is cleared.
 */
class FocusTrackerDisposeResult(
    private val focusState: MutableState<FocusInteraction.Focus?>,
    private val interactionSource: MutableInteractionSource,
) : DisposableEffectResult {
    override fun dispose() {
        focusState.value?.let { focus ->
            interactionSource.tryEmit(FocusInteraction.Unfocus(focus))
            focusState.value = null
        }
    }
}
