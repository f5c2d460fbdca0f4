package unnamed

import android.content.SharedPreferences

/**
 * Passes all four arguments to FeatureToggleDelegate unchanged; the preferences and default
 * lambdas are not called here.
 */
fun createPreference(
    sharedPreferences: () -> SharedPreferences,
    enabled: Boolean,
    key: String,
    default: () -> Boolean
): FeatureToggleDelegate {
    return FeatureToggleDelegate(sharedPreferences, enabled, key, default)
}
