package unnamed

import android.content.SharedPreferences

/**
 * Preferences and the default are both passed to the delegate as functions.
 */
fun <T> createPreference(
    sharedPreferences: () -> SharedPreferences,
    enabled: Boolean,
    key: String,
    default: () -> T
): FeatureToggleDelegate<T> {
    return FeatureToggleDelegate(sharedPreferences, enabled, key, default)
}
