package unnamed

import androidx.compose.animation.core.SpringSpec

object FloatDefaults {
    /**
     * Uses the SpringSpec default damping, stiffness and visibility threshold.
     */
    val defaultFloat: SpringSpec<Float> = SpringSpec()

}
