package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

/** A property kept in [preferences] under [key] (see PreferenceProperty). */
fun <T> settings(
    default: T,
    key: String,
    preferences: () -> SharedPreferences?,
    cacheEnabled: Boolean,
): ReadWriteProperty<Any, T> = preferenceDelegate(default, key, preferences, cacheEnabled)
