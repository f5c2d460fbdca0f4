/*
 * Links the RecyclerView's scroll position to the fragment's scroll button. A callback flow is
 * built from BottomReachedProducer, and each emitted flag goes to FabScrollVisibilityCollector;
 * collectLatest cancels a handler that is still running when a newer flag arrives.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

class FabScrollCollector(
    private val recyclerView: RecyclerView,
    private val fragment: NativeMessengerFragment
) {
    suspend fun collect() {
        val scrollFlow = callbackFlow(BottomReachedProducer(recyclerView, null))
        scrollFlow.collectLatest(FabScrollVisibilityCollector(recyclerView, fragment))
    }
}
