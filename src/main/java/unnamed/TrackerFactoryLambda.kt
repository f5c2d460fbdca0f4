package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Builds a new FocusTrackerDisposeResult from the held state and callback on every invocation.
 */
class TrackerFactoryLambda(val state: MutableState<FocusInteraction.Focus?>, val focusChangeCb: MutableInteractionSource)
    : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = FocusTrackerDisposeResult(state, focusChangeCb)
}
