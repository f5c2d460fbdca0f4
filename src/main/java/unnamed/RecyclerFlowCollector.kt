package unnamed

import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Suspends while scroll events are collected and only returns once that collection ends.
 */
public suspend fun RecyclerFlowCollector(
    recyclerView: RecyclerView,
    fragment: NativeMessengerFragment
) {
    val scrollUpdateFlow = recyclerView
        .scrollEvents()
        .asSharedFlow()

    // Every scroll event is handed to the conversation of the current view model, if there is one
    scrollUpdateFlow.collectWith { event ->
        fragment.viewModel.conversation?.handleAction(event)
    }
}
