/*
 * Turns an app component on or off through PackageManager and skips the write when the current
 * state already matches the request. Every outcome, failure included, is logged at debug level
 * instead of being thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Helper for enabling and disabling app components through the PackageManager.
 */
public final class PackageManagerHelper {
    public static final String TAG = Logger3.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> className, boolean isEnabled) {
        try {
            ComponentName componentName = new ComponentName(context, className.getName());
            int enabledSetting = context.getPackageManager().getComponentEnabledSetting(componentName);

            // Only an explicit ENABLED state counts as on, so a component in its default state is
            // treated as off: a request to disable it is skipped, and a request to enable it
            // writes ENABLED.
            if (isEnabled == (enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED)) {
                Logger3.get().debug(TAG, "Skipping component enablement for " + className.getName());
                return;
            }

            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName2 = new ComponentName(context, className.getName());
            // 1 and 2 are PackageManager's COMPONENT_ENABLED_STATE_ENABLED and
            // COMPONENT_ENABLED_STATE_DISABLED.
            int componentEnabledSetting = isEnabled ? 1 : 2;

            // DONT_KILL_APP keeps the running app process alive when the state changes.
            packageManager.setComponentEnabledSetting(componentName2, componentEnabledSetting, PackageManager.DONT_KILL_APP);

            Logger3 d = Logger3.get();
            String str = TAG;
            StringBuilder sb = new StringBuilder();
            sb.append(className.getName());
            sb.append(" ");
            sb.append(isEnabled ? "enabled" : "disabled");
            d.debug(str, sb.toString());
        } catch (Exception e) {
            Logger3 d2 = Logger3.get();
            String str2 = TAG;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(className.getName());
            sb2.append("could not be ");
            sb2.append(isEnabled ? "enabled" : "disabled");
            if (((Logger3.DefaultLogger) d2).loggingLevel <= 3) {
                Log.d(str2, sb2.toString(), e);
            }
        }
    }
}
