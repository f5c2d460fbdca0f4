package unnamed

import android.animation.Animator

/**
 * The two buttons' animators as AnimatedButtonClickListener starts them (first_button / second_button).
 */
class AnimatedButtonController(
    @JvmField val firstAnimator: Animator,
    @JvmField val secondAnimator: Animator,
) {
    /** Stops both animations, so the clicked button's animator starts from its beginning. */
    fun resetAnimations() {
        firstAnimator.cancel()
        secondAnimator.cancel()
    }
}
