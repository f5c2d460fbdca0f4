/*
 * Builds encrypted string preferences. The OAuth token preference uses key OAUTH_TOKEN, caching,
 * and tb as its encrypted preferences supplier.
 */
package unnamed

import android.content.SharedPreferences

object EncryptedPreferenceFactory {

    fun create(
        key: String,
        withCache: Boolean,
        encryptedSharedPreferences: () -> SharedPreferences,
    ) = EncryptedStringPreference<String>(key, withCache, encryptedSharedPreferences)

    fun createOAuthToken(tb: SharedPreferencesProvider) = create(
        key = "OAUTH_TOKEN",
        withCache = true,
        encryptedSharedPreferences = tb,
    )
}
