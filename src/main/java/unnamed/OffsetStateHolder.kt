package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.mutableStateOf

class OffsetStateHolder(
    /** The enter/exit transition the animated content runs under (AnimatedVisibilityScope's). */
    override val transition: androidx.compose.animation.core.Transition<androidx.compose.animation.EnterExitState>,
) : AnimatedVisibilityScope {
    /**
     * Starts at HA1(0L). Replacing the value triggers recomposition of readers.
     */
    val offsetState = mutableStateOf(HA1(0L))
}
