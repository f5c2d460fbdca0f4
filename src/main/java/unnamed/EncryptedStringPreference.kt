/*
 * A read/write property delegate that stores one string under key in SharedPreferences, fetched
 * from the supplier on every access, and can keep an in-memory copy. Both accessors hold the same
 * per-instance lock, so reads and writes on one delegate never interleave.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EncryptedStringPreference<T>(
    val key: String,
    val cacheEnabled: Boolean,
    val encryptedSharedPreferences: () -> SharedPreferences?
) : ReadWriteProperty<Any, T> {

    companion object {
        /**
         * This flag is shared by every instance, so the missing-preferences warning is logged only
         * once across all keys.
         */
        var loggedMissing = false
    }

    var cachedValue: T? = null
    val lock = Any()
    override fun getValue(thisRef: Any, property: KProperty<*>): T = synchronized(lock) {
        if (cacheEnabled) {
            // With caching on, a non-null copy skips the preferences read. Otherwise the stored
            // string is read, with "" when the key or the preferences are absent, and kept as the
            // copy.
            cachedValue?.let { return@getValue it }
        }
        (encryptedSharedPreferences()?.getString(key, "") ?: "").also {
            cachedValue = it as T
        } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = synchronized(lock) {
        val preferences = encryptedSharedPreferences()
        if (preferences == null) {
            if (!loggedMissing) {
                loggedMissing = true
                Log.logWarning("encryptedSharedPreferences is null - can't set")
            }
        }
        preferences?.edit()?.putString(key, value as String)?.apply()
        cachedValue = value
    }
}
