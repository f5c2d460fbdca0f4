package unnamed

import android.content.SharedPreferences

/**
 * The core shared preferences of the running app (core_shared_preferences, as [SharedPreferencesProvider] opens them over
 * the core services' repository), as the app data enforcement state properties read them.
 */
class SharedPreferencesStore : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? =
        SharedPreferencesProvider(AppServices2.getInstance().sharedPreferencesRepository).invoke()
}
