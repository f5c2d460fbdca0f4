package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty

/**
 * [PreferenceStates] under the name the craftsmen preferences call it by (the JVM name of a file's
 * top-level functions; a Kotlin object of that name would clash with PreferenceStateFactory.kt's).
 */
typealias PreferenceStateFactoryKt = PreferenceStates

/** Stored preference delegates of the plugins' preference holders (AppPreferences2). */
object PreferenceStates {
    /**
     * A preference under [key] that reads [defaultValue] while unset. [secure] keeps it in the
     * encrypted store ("core_encrypted_shared_preferences", androidx.security), else in the plain
     * "core_shared_preferences"; [ownThis] is the holder the delegate belongs to. Values are cached.
     */
    fun <T> create(
        ownThis: () -> Any,
        defaultValue: T,
        key: String,
        secure: Boolean,
    ): ReadWriteProperty<Any, T> {
        // Opened on first use and kept once open (the application may not be there yet before).
        var store: SharedPreferences? = null
        val open: () -> SharedPreferences? = {
            store ?: (if (secure) {
                ArchiveService().createEncryptedPreferences(ApplicationHolder.application, "core_encrypted_shared_preferences")
            } else {
                ApplicationHolder.application?.getSharedPreferences("core_shared_preferences", Context.MODE_PRIVATE)
            }).also { store = it }
        }
        return PreferenceProperty(defaultValue, key, open, true)
    }
}
