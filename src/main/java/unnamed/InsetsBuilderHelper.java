/*
 * Static pass-through that sets the insets for one type mask on a WindowInsets.Builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    public static void setInsets(WindowInsets.Builder builder, int indexTypeDrawnWithoutContent, Insets insets) {
        builder.setInsets(indexTypeDrawnWithoutContent, insets);
    }
}
