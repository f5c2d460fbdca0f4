/*
 * Returns the maximum value that component 0 of the given color space can take.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceUtils2 {
    public static float maxChannelValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }
}
