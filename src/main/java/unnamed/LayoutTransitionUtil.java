/*
 * Holds a shared zero-margin MATCH_PARENT layout params object and a recursive check for
 * in-progress LayoutTransition changes anywhere in a view tree.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutTransitionUtil {

    /**
     * One shared mutable instance, so changing its margins or size affects every caller that uses
     * it.
     */
    public static final ViewGroup.MarginLayoutParams DEFAULT_MARGIN_PARAMS = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        DEFAULT_MARGIN_PARAMS.setMargins(0, 0, 0, 0);
    }

    /**
     * Whether the given view or any of its descendants has a {@link LayoutTransition} which is
     * currently changing its layout.
     */
    public static boolean isChangingLayout(View view) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
        if (layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
        }

        // Depth-first over the children, returning on the first match; a plain View leaf returns
        // false at the instanceof check.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (isChangingLayout(child)) {
                return true;
            }
        }
        return false;
    }

}
