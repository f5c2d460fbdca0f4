/*
 * Click listener that resets the controller's animations, then starts one of two animators, chosen
 * by the clicked view's ID.
 */
package unnamed;

import android.view.View;

public final class AnimatedButtonClickListener implements View.OnClickListener {
    public final AnimatedButtonController owner;

    public AnimatedButtonClickListener(AnimatedButtonController controller) {
        this.owner = controller;
    }

    public final void onClick(View view) {
        AnimatedButtonController controller = this.owner;
        // The reset runs on every click, including a view whose ID matches neither branch; that
        // view then starts nothing.
        controller.resetAnimations();
        if (view.getId() == 2131362075) {
            controller.firstAnimator.start();
        } else if (view.getId() == 2131362074) {
            controller.secondAnimator.start();
        }
    }
}
