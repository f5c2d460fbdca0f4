/*
 * Action that marks an animation state as no longer running; the file-level suppression allows
 * setting isRunning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.animation.core.AnimationState

class ResetFlagAction2(private val target: AnimationState<*, *>) : () -> Unit {
    override fun invoke() = run { target.isRunning = false }
}
