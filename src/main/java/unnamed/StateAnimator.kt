/*
 * Maps the latest interaction to one of four Dp values and moves animatable there. transitionTo
 * animates through TransitionSpecs and passes it the previously committed state, while
 * animateToTarget snaps straight to the value for the last requested state.
 */
package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Animates a Dp value toward the value that belongs to the latest interaction.
 */
class StateAnimator(
    var defaultValue: Float,
    var pressedValue: Float,
    var hoveredValue: Float,
    var focusedValue: Float
) {
    val animatable = AnimatableState(Dp(defaultValue), VectorConverters.dpConverter)
    var requestedState: InteractionListener? = null
    var committedState: InteractionListener? = null

    suspend fun transitionTo(state: InteractionListener?) {
        requestedState = state

        // Null or any other interaction type falls back to defaultValue; for example a press uses
        // pressedValue.
        val targetValue = when (state) {
            is PressListener.Pressed -> pressedValue
            is NoOpPlaceholder -> hoveredValue
            is NoOpFocusListener -> focusedValue
            else -> defaultValue
        }

        try {
            if (!Dp.equalsImpl(animatable.valueState.value.value, targetValue)) {
                val specTag = committedState

                TransitionSpecs.animateFloatVisibility(animatable, targetValue, specTag, state)
            }
        } finally {
            // Runs in finally, so the committed state advances even if the animation is cancelled
            // or throws.
            committedState = state
        }
    }

    suspend fun animateToTarget() {
        val state = requestedState

        val targetValue = when (state) {
            is PressListener.Pressed -> pressedValue
            is NoOpPlaceholder -> hoveredValue
            is NoOpFocusListener -> focusedValue
            else -> defaultValue
        }

        // When the value is already at the target, this returns without updating committedState.
        if (Dp.equalsImpl(animatable.valueState.value.value, targetValue)) {
            return
        }

        try {
            animatable.snapTo(Dp(targetValue))
        } finally {
            committedState = requestedState
        }
    }
}
