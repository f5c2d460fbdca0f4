/*
 * Data store edit block that puts the sort string under the inbox current-sort key, overwriting
 * any earlier value.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class SortPreferenceWriter(
    val sort: String
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[InboxDataStoreProvider.currentInboxSortKey] = sort
    }
}
