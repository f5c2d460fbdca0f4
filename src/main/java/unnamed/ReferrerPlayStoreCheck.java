/*
 * Reports whether the installed com.android.vending package has a version code at or above a fixed
 * minimum. It returns false and logs through the runtime's failure log when the package source is
 * missing or the lookup throws.
 */
package unnamed;

public final class ReferrerPlayStoreCheck {
    public final AppRuntime referrerClient;

    public ReferrerPlayStoreCheck(RuntimeComponents components) {
        this.referrerClient = components.runtime;
    }

    public final boolean isPlayStoreCompatible() {
        try {
            PackageInfoSource packageInfoSource = PackageInfoSources.forContext(referrerClient.context);
            if (packageInfoSource == null) {
                AppRuntime runtime = referrerClient;
                RuntimeLogger logger = runtime.logger;
                // The logger is checked for initialization before each use.
                AppRuntime.checkInitialized(logger);
                logger.failureLog.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            } else if (packageInfoSource.lookupPackage(128, "com.android.vending").versionCode >= 80837300) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            RuntimeLogger logger = referrerClient.logger;
            AppRuntime.checkInitialized(logger);
            logger.failureLog.logException(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }
}
