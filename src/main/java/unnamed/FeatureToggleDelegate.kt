package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private const val FEATURE_TOGGLE_PREFIX = "FEATURE_TOGGLE_"

/**
 * FeatureToggleDelegate is a ReadWriteProperty delegate for a boolean feature toggle
 * stored in SharedPreferences, with a lambda providing the value used when nothing is stored.
 *
 * @param sharedPreferences access to the SharedPreferences, may return null
 * @param persistent set to false to neither read nor write the stored value
 * @param key toggle name, prefixed with [FEATURE_TOGGLE_PREFIX] to form the storage key
 * @param default a lambda returning default toggle value
 */
class FeatureToggleDelegate(
    private val sharedPreferences: () -> SharedPreferences?,
    private val persistent: Boolean,
    key: String,
    private val default: () -> Boolean
) : ReadWriteProperty<Any, Boolean> {

    /**
     * For example, key "dark" is stored as "FEATURE_TOGGLE_dark".
     */
    private val prefKey: String = FEATURE_TOGGLE_PREFIX + key

    override operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // The provider is called on every read, so a null result simply falls back to default().
        val sharedPrefs = sharedPreferences()
        return if (persistent && sharedPrefs != null) {
            // default() is evaluated on every branch, including as the getBoolean fallback.
            if (sharedPrefs.contains(prefKey)) {
                sharedPrefs.getBoolean(prefKey, default())
            } else {
                default()
            }
        } else {
            default()
        }
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        // Writes are discarded when not persistent or when the preferences are null.
        if (persistent) {
            sharedPreferences()?.let { sharedPrefs ->
                val editor = sharedPrefs.edit()
                editor.putBoolean(prefKey, value)
                // apply() persists asynchronously, but the next read already sees the value.
                editor.apply()
            }
        }
    }
}
