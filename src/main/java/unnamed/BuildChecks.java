/*
 * Tells whether the device runs Android API level 26 or newer.
 */
package unnamed;

import android.os.Build;

public final class BuildChecks {
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
