/*
 * Backs an EnforcementState property with SharedPreferences, under a key built from an explicit
 * key or else the property name, and reads or writes storage only when persisting is enabled.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EnforcementStateProperty(
    private val key: String?,
    private val default: EnforcementState,
    private val persist: Boolean,
    private val preferencesProvider: () -> SharedPreferences?
) : ReadWriteProperty<Any, EnforcementState> {

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ): EnforcementState {
        val preferences = preferencesProvider()
        // With key null and a property named mode, the key is LOCAL_ENFORCEMENT_STATE_mode.
        val preferenceKey = "LOCAL_ENFORCEMENT_STATE_${key ?: property.name}"

        return when {
            // Returns the default when not persisting, when no preferences are available, or when
            // the key was never written.
            persist && preferences != null && preferences.contains(preferenceKey) -> {
                val stored = preferences.getString(preferenceKey, default.name)
                // Unknown stored names fall back to the default
                val state = stored?.let { name ->
                    try {
                        // The stored name is uppercased before lookup, so a lowercase stored value
                        // still matches an uppercase constant.
                        EnforcementState.valueOf(name.uppercase())
                    } catch (e: Exception) {
                        null
                    }
                }
                state ?: default
            }
            else -> default
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: EnforcementState) {
        if (persist) {
            val preferenceKey = "LOCAL_ENFORCEMENT_STATE_${key ?: property.name}"
            val preferences = preferencesProvider()

            // With no preferences available, the write is skipped without any error.
            preferences?.edit {
                putString(preferenceKey, value.name)
            }
        }
    }
}
