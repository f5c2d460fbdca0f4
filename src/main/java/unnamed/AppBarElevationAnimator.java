package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Installs a state-list animator on an {@code AppBarLayout} that animates its elevation.
 */
public final class AppBarElevationAnimator {

    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    /**
     * Sets a {@link StateListAnimator} on {@code appBarLayout}: elevation 0 in the first state set,
     * {@code elevationLift} when only enabled, and 0 without delay otherwise.
     */
    public static void applyElevationAnimator(AppBarLayout appBarLayout, final float elevationLift) {
        int duration = appBarLayout.getResources().getInteger(2131427330);

        StateListAnimator animator = new StateListAnimator();

        // State sets are matched in the order they are added, so this more specific set must
        // precede the plain enabled one. The negative entry requires that state to be absent.
        int[] raised = new int[] {
                android.R.attr.state_enabled,
                2130969825,
                -2130969826
        };
        animator.addState(raised,
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f).setDuration(duration)
        );

        animator.addState(new int[]{ android.R.attr.state_enabled },
                ObjectAnimator.ofFloat(appBarLayout, "elevation", elevationLift).setDuration(duration)
        );

        // The empty set matches every remaining state, so a disabled bar drops to 0 elevation
        // immediately.
        animator.addState(new int[0],
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0.0f).setDuration(0L)
        );

        appBarLayout.setStateListAnimator(animator);
    }
}
