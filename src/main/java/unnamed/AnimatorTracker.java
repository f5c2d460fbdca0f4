/*
 * Tracks an animator's lifecycle. On start the animator is added to the owner's activeAnimators,
 * and on end it is removed from both that list and the AnimatorSet2 given at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final AnimationOwner owner;
    public final AnimatorSet2 animators;

    public AnimatorTracker(AnimationOwner animationOwner, AnimatorSet2 animatorSet2) {
        this.owner = animationOwner;
        this.animators = animatorSet2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animators.remove(animator);
        this.owner.activeAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.activeAnimators.add(animator);
    }
}
