package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

/** A property stored in the given preferences under [key] (see PreferenceProperty). */
fun <T> preferenceDelegate(
    defaultValue: T,
    key: String,
    sharedPreferences: () -> SharedPreferences?,
    cacheEnabled: Boolean,
): ReadWriteProperty<Any, T> = PreferenceProperty(defaultValue, key, sharedPreferences, cacheEnabled)

/** [preferenceDelegate] under the parameter names of the lessons plug-in's store. */
fun <T> preference(
    default: T,
    keyName: String,
    accessor: () -> SharedPreferences?,
    allowCodeStorage: Boolean,
): ReadWriteProperty<Any, T> = preferenceDelegate(default, keyName, accessor, allowCodeStorage)
