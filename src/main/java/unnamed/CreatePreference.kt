package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in [commonPrefs] under [key]: read through [adapter] with [default]'s value when
 * unset, written through [adapter] (LocalEnforcementSettings, QuoteOfferFeatureFlags).
 */
fun <T> createPreference(
    default: () -> T,
    commonPrefs: SharedPreferences,
    key: String,
    adapter: PreferenceAdapter<T>,
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        adapter.get(commonPrefs, key, default())

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        commonPrefs.edit { adapter.put(this, key, value) }
    }
}

/**
 * A read-only property kept in [prefs] under [key]: [read] gets the key and [defaultValue]'s value
 * (FeatureFlags3's remote config default) and returns the stored one. [prefs] is the store [read]
 * reads from.
 */
fun <T> createPreference(
    read: (String, T) -> T,
    @Suppress("UNUSED_PARAMETER") prefs: SharedPreferences,
    key: String,
    defaultValue: () -> T,
): ReadOnlyProperty<Any, T> = ReadOnlyProperty { _, _ -> read(key, defaultValue()) }
