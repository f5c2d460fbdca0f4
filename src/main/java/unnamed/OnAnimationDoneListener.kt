package unnamed

import android.animation.Animator

class OnAnimationDoneListener(
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {
    private var cancelled = false

    /**
     * On a cancel, Animator also calls onAnimationEnd, so that end call skips onEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        onEnd.invoke()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) {
            cancelled = false
        } else {
            onEnd.invoke()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
