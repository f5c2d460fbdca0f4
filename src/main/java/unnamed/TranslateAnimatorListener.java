/*
 * When an animation ends, resets the view's horizontal offset to zero and then calls slide with
 * zero, passing the stored flag and value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslateAnimatorListener extends AnimatorListenerAdapter {
    public final TranslateAnimator translateAnimator;
    public final boolean slideFlag;
    public final int slideValue;

    public TranslateAnimatorListener(TranslateAnimator translateAnimator, boolean slideFlag, int slideValue) {
        this.translateAnimator = translateAnimator;
        this.slideFlag = slideFlag;
        this.slideValue = slideValue;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        TranslateAnimator translateAnimator = this.translateAnimator;
        // Clears any horizontal offset the finished animation left on the view before slide runs.
        translateAnimator.animatedView.setTranslationX(0.0f);
        // Slide always starts from 0 here, whatever point the animation reached.
        translateAnimator.slide(0.0f, this.slideFlag, this.slideValue);
    }
}
