/*
 * Exposes feature toggles backed by SharedPreferences through preferenceDelegate, each under its
 * own key. For the first four toggles, runtimeService.isEnabled() supplies the first delegate
 * argument. The last two toggles fix that argument at false and true. All six pass false as the
 * last argument. The preferences are handed over as a lambda, so the delegate reads them only when
 * it calls that lambda.
 */
package unnamed

import android.content.SharedPreferences

class FeatureFlagStore(
    runtimeService: DeviceEnvironment,
    private val sharedPreferences: SharedPreferences,
) : FeatureToggleProvider {
    override var isAlwaysShowMessageOfDayEnabled: Boolean by preferenceDelegate(
        runtimeService.isEnabled(), "ALWAYS_SHOW_MESSAGE_OF_DAY_KEY", { sharedPreferences }, false
    )
    override var shouldAddFakeWelcomeBanner: Boolean by preferenceDelegate(
        runtimeService.isEnabled(), "SHOULD_ADD_FAKE_WELCOME_BANNER", { sharedPreferences }, false
    )
    override var useMultiStacking: Boolean by preferenceDelegate(
        runtimeService.isEnabled(), "USE_MULTI_STACKING", { sharedPreferences }, false
    )
    override var crashOnAnr: Boolean by preferenceDelegate(
        runtimeService.isEnabled(), "CRASH_ON_ANR", { sharedPreferences }, false
    )
    /** Off unless a developer turns it on: ActivationTracker then records no plugin activation. */
    override var isTrackingDisabled: Boolean by preferenceDelegate(
        false, "TRACKING_DISABLED", { sharedPreferences }, false
    )
    /** On unless a developer turns it off: MainActivity then skips the in-app update check. */
    override var isInAppUpdatesEnabled: Boolean by preferenceDelegate(
        true, "IN_APP_UPDATES_ENABLED", { sharedPreferences }, false
    )
    /**
     * Kept only in memory, not in preferences: each new store starts at 1.3, and the setter logs
     * every new value before storing it.
     */
    override var maxAllowedFontScaleFactor = 1.3.toDouble()
        set(value) {
            logDebug { "maxAllowedFontScaleFactor set to $value" }
            field = value
        }

}
