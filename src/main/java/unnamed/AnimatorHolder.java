/*
 * Abstract base for holders of animators of type T; every new instance starts its raw animations
 * list with one DurationScaleSettings.Custom entry.
 */
package unnamed;

import android.animation.Animator;

import java.util.ArrayList;

public abstract class AnimatorHolder<T extends Animator> {
    public AnimatorHolderState animatorHolderState;
    public final ArrayList animations = new ArrayList<>();

    public AnimatorHolder() {
        DurationScaleSettings.Custom customDurationScaleSetting = new DurationScaleSettings.Custom();
        animations.add(customDurationScaleSetting);
    }
}
