package unnamed

import android.content.SharedPreferences

/**
 * The result is typed T? even when T itself is non-null.
 */
fun <T> create(
    defaultValue: T,
    key: String,
    sharedPreferences: () -> SharedPreferences,
    cacheEnabled: Boolean,
): PreferenceProperty<T?> {
    return PreferenceProperty(defaultValue, key, sharedPreferences, cacheEnabled)
}
