/*
 * Hands out one Preferences DataStore per logged-in user, created on first request and cached in
 * memory. Each store's file comes from InboxDataStoreFileLambda, and a corruption handler replaces
 * a damaged file. The companion key names the stored inbox sort identifier.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import java.util.UUID

class InboxDataStoreProvider(internal val context: Context) {

    /**
     * Keyed by user id. This is a plain map with no locking.
     */
    private val dataStores = mutableMapOf<String, DataStore<Preferences>>()

    fun getDataStore(): DataStore<Preferences> {
        // Without a logged-in user, each call draws a new random id, so each such call creates and
        // caches a new DataStore. Debug builds also log a warning.
        val userId = CraftsmenPlugin.getPluginSettings().authManager.getAuthUser()?.userId
            ?: if (BuildConfig.DEBUG) {
                Logger2.logWarning("[craftsmen]Try to access DataStore with logged out user")
                UUID.randomUUID().toString()
            } else {
                UUID.randomUUID().toString()
            }

        // The same user id returns the cached store, so a user's file is opened by only one
        // DataStore in this provider.
        return dataStores.getOrPut(userId) {
            PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler(InboxCorruptionLambda()),
                produceFile = InboxDataStoreFileLambda(this, userId),
            )
        }
    }

    companion object {
        val currentInboxSortKey: Preferences.Key<String> = stringPreferencesKey("currentInboxSortIdentifier")
    }
}
