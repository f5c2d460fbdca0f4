package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * androidx.core's ColorUtils under its lost name: a converts red, green and blue to hue, saturation
 * and lightness in the given array (ColorQuantizer's bins).
 */
public final class WX {
    private WX() {
    }

    public static void a(int red, int green, int blue, float[] outHsl) {
        ColorUtils.RGBToHSL(red, green, blue, outHsl);
    }
}
