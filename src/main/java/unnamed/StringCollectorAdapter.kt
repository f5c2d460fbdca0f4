/*
 * Maps each preferences snapshot to its inbox sort value for the downstream collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
// The inbox data store's snapshots (InboxDataStoreProvider: DataStore's Preferences).
import androidx.datastore.preferences.core.Preferences as Preferences2

class StringCollectorAdapter(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences2> {
    override suspend fun emit(value: Preferences2) {
        val key = InboxDataStoreProvider.currentInboxSortKey
        // A missing key becomes an empty string, so each snapshot emits once.
        val v = value.get(key) ?: ""
        downstream.emit(v)
    }
}
