/*
 * Returns the window's rounded corner at position 0, or null when the display reports no rounded
 * corner there.
 */
package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerKt {
    // Position 0 is RoundedCorner.POSITION_TOP_LEFT.
    public static RoundedCorner getFirstRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
}
