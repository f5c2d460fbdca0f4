/*
 * Stores one int under a fixed key in a private preferences file, reached through a lazily created
 * singleton.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The portal plugin's own preferences: the hash of the logged-in account's service provider. */
class PortalSharedPreferencesRepository(private val preferences: SharedPreferences) {

    fun saveHash(hash: Int) {
        preferences.edit().putInt(KEY_SERVICE_PROVIDER_HASH, hash).apply()
    }

    companion object {
        private const val KEY_SERVICE_PROVIDER_HASH = "service_provider_hash"

        /**
         * If the application is not set yet, requireNotNull throws, and lazy runs the initializer
         * again on the next access.
         */
        val instance: PortalSharedPreferencesRepository by lazy {
            PortalSharedPreferencesRepository(
                requireNotNull(ApplicationHolder.getApplication())
                    .getSharedPreferences("portal_shared_preferences", Context.MODE_PRIVATE),
            )
        }
    }
}
