/*
 * Delegates a property to a SharedPreferences entry whose getter and putter are chosen by the
 * runtime type of the default value. The preferences provider is called on every access, so a null
 * provider result only logs a warning and falls back to the default. Reads can be served from an
 * in-memory cache, which create turns off in cross-process mode.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T>(
    private val defaultValue: T,
    private val key: String,
    private val sharedPreferences: () -> SharedPreferences?,
    private val cacheEnabled: Boolean,
) : ReadWriteProperty<Any, T> {
    /**
     * A null value means nothing is cached yet, so a null value is re-read from the preferences
     * each time.
     */
    private var cachedValue: T? = null
    private val lock = Any()

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        synchronized(lock) {
            if (cacheEnabled) {
                // On a cache hit the preferences are not touched at all.
                cachedValue?.let { return it }
            }
            val preferences = sharedPreferences()
            if (preferences == null) {
                logWarning("sharedPreferences is null - can't read or save values")
            }
            // The default value's type picks the accessor; for example, a default of 0 reads with
            // getInt, and any type other than Boolean, Int, Long, Float or String throws.
            return (when (defaultValue) {
                is Boolean -> preferences?.getBoolean(key, defaultValue) ?: defaultValue
                is Int -> preferences?.getInt(key, defaultValue) ?: defaultValue
                is Long -> preferences?.getLong(key, defaultValue) ?: defaultValue
                is Float -> preferences?.getFloat(key, defaultValue) ?: defaultValue
                is String -> preferences?.getString(key, defaultValue) ?: defaultValue
                else -> throw IllegalArgumentException("Type not supported")
            } as T).also {
                // The read value is stored even with caching off, but it is only returned from the
                // cache when cacheEnabled is true.
                cachedValue = it
            }
        }
    }

    /**
     * The write runs outside the lock, and the cache is updated only after the edit block.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val preferences = sharedPreferences()
        if (preferences == null) {
            logWarning("sharedPreferences is null - can't read or save values")
        }
        // The new value is cast to the default's type, so a mismatched value fails with a cast
        // exception before anything is written.
        when (defaultValue) {
            is Boolean -> preferences?.edit { putBoolean(key, value as Boolean) }
            is Int -> preferences?.edit { putInt(key, value as Int) }
            is Long -> preferences?.edit { putLong(key, value as Long) }
            is Float -> preferences?.edit { putFloat(key, value as Float) }
            is String -> preferences?.edit { putString(key, value as String) }
            else -> throw IllegalArgumentException("Type not supported")
        }
        synchronized(lock) { cachedValue = value }
    }

    companion object {
        /** In cross-process mode another process may write the value, so nothing is cached. */
        fun <T> create(
            defaultValue: T,
            key: String,
            activeProfileProvider: () -> SharedPreferences?,
            crossProcessModeActive: Boolean,
        ): PreferenceProperty<T> =
            PreferenceProperty(defaultValue, key, activeProfileProvider, !crossProcessModeActive)
    }
}
