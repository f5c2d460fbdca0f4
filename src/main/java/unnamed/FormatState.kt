package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The preference storage of a settings holder (NavEnforcementConfig's `storage`): builds the
 * Boolean properties kept in a shared preferences store.
 */
class FormatState {
    /**
     * A Boolean property kept in [preferences] under [key], read and written through [adapter];
     * [defaultValue] (false) while the key is unset.
     */
    fun createPreference(
        preferences: SharedPreferences,
        key: String,
        adapter: PreferenceAdapter<Boolean>,
        defaultValue: Boolean = false,
    ): ReadWriteProperty<Any, Boolean> = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            adapter.get(preferences, key, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            preferences.edit { adapter.put(this, key, value) }
        }
    }
}
