package unnamed

import android.content.SharedPreferences

/**
 * How a preference value is read from and written to shared preferences (the value adapter
 * createPreference takes). The runtime type of the default (on reads) or of the value (on writes)
 * picks the typed getter and putter: Boolean, Int, Long, Float and String; others throw.
 */
open class PreferenceAdapter<T> {
    @Suppress("UNCHECKED_CAST")
    open fun get(preferences: SharedPreferences, key: String, defaultValue: T): T = when (defaultValue) {
        is Boolean -> preferences.getBoolean(key, defaultValue)
        is Int -> preferences.getInt(key, defaultValue)
        is Long -> preferences.getLong(key, defaultValue)
        is Float -> preferences.getFloat(key, defaultValue)
        is String -> preferences.getString(key, defaultValue) ?: defaultValue
        else -> throw IllegalArgumentException("Type not supported")
    } as T

    open fun put(editor: SharedPreferences.Editor, key: String, value: T) {
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> throw IllegalArgumentException("Type not supported")
        }
    }
}
