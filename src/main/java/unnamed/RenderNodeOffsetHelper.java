/*
 * Static helper that shifts a RenderNode vertically by the given amount.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeOffsetHelper {
    public static void offset(RenderNode target, int amount) {
        target.offsetTopAndBottom(amount);
    }
}
