/*
 * Recovers a failed inbox DataStore read: the flow's catch block hands over its collector, which
 * then receives empty preferences instead of the error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
// The inbox data store's snapshots (InboxDataStoreProvider: DataStore's Preferences).
import androidx.datastore.preferences.core.Preferences as Preferences2

class InboxErrorHandlerLambda(
    private val collector: FlowCollector<Preferences2>,
    private val error: Throwable
) {
    suspend fun invokeSuspend() {
        // Logged in debug builds only.
        if (BuildFlags.DEBUG) {
            Log2.logWarningWithThrowable("[craftsmen]Can not open DataStore Preferences", error)
        }
        val emptyPrefs = EmptyFactory.create()
        collector.emit(emptyPrefs)
    }
}
