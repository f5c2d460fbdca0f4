package unnamed;

import android.view.View;

/**
 * Slides {@link #animatedView} sideways (TranslateAnimatorListener puts it back to 0 when an animation ends and
 * slides it from there); the slide itself is the implementing animator's.
 */
public abstract class TranslateAnimator {
    public View animatedView;

    public abstract void slide(float offset, boolean flag, int value);
}
