/*
 * Decides whether a device is eligible from two package-manager features. Each answer is cached in
 * a static Boolean the first time it is needed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatureChecker {
    public static Boolean isWatch = null;

    public static Boolean hasCnGoogle = null;

    public static Boolean otherFeatureCache = null;
    public static Boolean extraFeatureCache = null;

    @TargetApi(26)
    public static boolean isEligibleDevice(Context context) {
        PackageManager pm = context.getPackageManager();

        if (isWatch == null)
            isWatch = pm.hasSystemFeature(PackageManager.FEATURE_WATCH);
        // A watch below API 24 is eligible without the second check.
        if (isWatch && Build.VERSION.SDK_INT < 24)
            return true;

        if (hasCnGoogle == null)
            hasCnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
        // Otherwise the "cn.google" feature is required. Even then the device is rejected when
        // BuildChecks.isOreoOrLater holds and the API level is below 30.
        if (!hasCnGoogle || BuildChecks.isOreoOrLater() && Build.VERSION.SDK_INT < 30)
            return false;

        return true;
    }
}
