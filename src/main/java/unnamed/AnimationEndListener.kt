/*
 * Calls onAnimationFinished when an animator ends, and only then passes the event to the adapter's
 * default handling.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimationEndListener(
    val onAnimationFinished: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onAnimationFinished()
        super.onAnimationEnd(animation)
    }
}
