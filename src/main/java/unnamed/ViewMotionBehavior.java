/*
 * Abstract base that holds a view and, at construction, reads an interpolator and three durations
 * from the view's theme.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

public abstract class ViewMotionBehavior<V extends View> {
    public final V view;
    public BackEventData pendingAnimator;

    public final TimeInterpolator interpolator;
    public final int longDuration;
    public final int mediumDuration;
    public final int shortDuration;

    public ViewMotionBehavior(V view) {
        this.view = view;
        // The view must be non-null, since its context resolves the theme values.
        Context context = view.getContext();
        // Theme attribute ids, each with a fallback value
        interpolator = ThemeAttributes.getInterpolator(context, 2130969521, new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
        longDuration = ThemeAttributes.getInt(context, 2130969504, 300);
        mediumDuration = ThemeAttributes.getInt(context, 2130969509, 150);
        shortDuration = ThemeAttributes.getInt(context, 2130969508, 100);
    }
}
