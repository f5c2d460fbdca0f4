/*
 * On each animation end, tells the owning AnimationOwner the animation finished, then notifies
 * each of its end callbacks unless it has no callback list or its callbacks are suppressed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimationOwner owner;

    public AnimationEndListener2(AnimationOwner animationOwner) {
        this.owner = animationOwner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimationOwner animationOwner = this.owner;
        // Runs before the early return, so the owner is told even when no callback is notified.
        AnimationOwner.onAnimationFinished(animationOwner);
        ArrayList arrayList = animationOwner.callbacks;
        if (arrayList == null || animationOwner.callbacksSuppressed) {
            return;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((AnimationEndCallback) it.next()).onAnimationEnd(animationOwner);
        }
    }
}
