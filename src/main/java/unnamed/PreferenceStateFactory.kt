package unnamed

import android.content.SharedPreferences

/**
 * The result has the type of [defaultValue], which a missing value reads as.
 */
fun <T> create(
    defaultValue: T,
    key: String,
    sharedPreferences: () -> SharedPreferences,
    cacheEnabled: Boolean,
): PreferenceProperty<T> {
    return PreferenceProperty(defaultValue, key, sharedPreferences, cacheEnabled)
}
