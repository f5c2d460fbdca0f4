/*
 * Fades in parts of a snackbar's content while the bar animates. On start, content child a, and
 * child b when its visibility is 0, go from alpha 0 to 1. On end, the bar's e() is called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimationListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarAnimationListener(BaseTransientBottomBar baseTransientBottomBar) {
        this.bar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.e();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        SnackbarContentLayout snackbarContentLayout = this.bar.j;
        SnackbarContentLayout snackbarContentLayout2 = snackbarContentLayout;
        int animationDuration = this.bar.c_3;
        int fadeDuration = this.bar.a;
        // Zeroing alpha first gives the fade a fixed starting point, whatever the view's alpha was
        // before.
        snackbarContentLayout2.a.setAlpha(0.0f);
        long duration = (long) fadeDuration;
        // The delay is c_3 minus a, so the fade ends together with c_3. For example, 250 and 180
        // give a 70 ms delay followed by a 180 ms fade.
        long startDelay = (long) (animationDuration - fadeDuration);
        snackbarContentLayout2.a.animate().alpha(1.0f).setDuration(duration).setInterpolator(snackbarContentLayout2.c).setStartDelay(startDelay).start();
        // Child b is only faded when its visibility is 0; otherwise its alpha is left as it was.
        if (snackbarContentLayout2.b.getVisibility() == 0) {
            snackbarContentLayout2.b.setAlpha(0.0f);
            snackbarContentLayout2.b.animate().alpha(1.0f).setDuration(duration).setInterpolator(snackbarContentLayout2.c).setStartDelay(startDelay).start();
        }
    }
}
