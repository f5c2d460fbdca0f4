/*
 * Two unrelated static wrappers: one reads the minimum value of a ColorSpace's component 0, and
 * the other turns on unbuffered IO detection in a StrictMode thread policy builder.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.StrictMode;

public final class ColorSpaceHelper {
    public static float getMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
        threadPolicyBuilder.detectUnbufferedIo();
    }
}
