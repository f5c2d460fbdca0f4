/*
 * Adapts a start callback to Animator.AnimatorListener. Only the start of an animation runs it;
 * end, cancel and repeat do nothing.
 */
package unnamed

import android.animation.Animator

class StartCallbackListener(private val onStart: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = onStart()

    override fun onAnimationEnd(animation: Animator) {
        // Nothing
    }
    override fun onAnimationCancel(animation: Animator) {
        // Nothing
    }
    override fun onAnimationRepeat(animation: Animator) {
        // Nothing
    }
}
