package unnamed

import android.animation.Animator

class OnAnimationDoneListener(
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    /**
     * On a cancel, Animator also calls onAnimationEnd, so onEnd runs twice.
     */
    override fun onAnimationCancel(animation: Animator) {
        onEnd.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd.invoke()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
