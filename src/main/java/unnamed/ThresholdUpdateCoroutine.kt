/*
 * Moves a Dp animatable to a new threshold, by snapping or animating, and then records the new
 * listener.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Updates threshold if it differs from the current value, then stores [spec] in [interactionState]
 */
suspend fun updateThreshold(
    store: Animatable<Dp, AnimationVector1D>,
    threshold: Float,
    shouldAnimateTrigger: Boolean,
    spec: InteractionListener,
    interactionState: MutableState<InteractionListener?>
) {
    // If the stored value already equals the threshold, nothing runs and interactionState keeps
    // its old listener.
    if (store.value != threshold.dp) {
        if (!shouldAnimateTrigger) store.snapTo(threshold.dp) else animateFloatVisibility(
            store,
            threshold.dp,
            interactionState.value,
            spec
        )
        // Set only after the snap or animation call returns, so that call still receives the
        // previous listener.
        interactionState.value = spec
    }
}
