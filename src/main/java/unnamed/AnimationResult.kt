/*
 * Immutable pairing of an animation's final AnimationState with the reason it ended; toString
 * prints both values.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

class AnimationResult<T, V : AnimationVector>(
    endState: AnimationState<T, V>,
    endReason: AnimationEndReason
) {
    val endState: AnimationState<T, V>

    val endReason: AnimationEndReason

    override fun toString(): String {
        return "AnimationResult(endReason=$endReason, endState=$endState)"
    }

    /**
     * The constructor parameters are plain parameters, not properties, so this block copies them
     * into the read-only fields.
     */
    init {
        this.endState = endState
        this.endReason = endReason
    }
}
