package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.keyframes

object AnimationConfig {
    // -- Animation Specs --
    val strokeWidth = 2f

    /**
     * Holds 1 for the first 500 ms, then drops to 0 with no fade between.
     */
    val AlphaTwiceSpec: AnimationSpec<Float> = keyframes {
        // Duration of the complete animation cycle
        durationMillis = 1000

        1f at 0
        1f at 499

        0f at 500
        0f at 999
    }
}
