/*
 * Exposes a preferences flow as a flow of sort strings by wrapping each collector in
 * StringCollectorAdapter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// The inbox data store's snapshots (InboxDataStoreProvider: DataStore's Preferences).
import androidx.datastore.preferences.core.Preferences as Preferences2

class StringFlowAdapter(private val flow: Flow<Preferences2>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts a fresh collection of the source.
        flow.collect(StringCollectorAdapter(collector))
    }
}
