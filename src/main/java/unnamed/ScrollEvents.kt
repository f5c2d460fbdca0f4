package unnamed

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * The page requests (LoadInstruction) that scrolling this message list produces, for RecyclerFlowCollector:
 * the list's pagination listener (pages of 30, as ScrollLoadInstructionProducer attaches it) publishes each
 * request to every current collector while the list's view lifecycle lasts. Requests made while nobody
 * collects are dropped; a list not yet attached to a lifecycle owner publishes nothing.
 */
internal fun RecyclerView.scrollEvents(): MutableSharedFlow<LoadInstruction> {
    val events = MutableSharedFlow<LoadInstruction>(extraBufferCapacity = 64)
    val list = this
    findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        callbackFlow<LoadInstruction> { ScrollLoadInstructionProducer(30, list, null).invoke(this) }
            .collect { events.emit(it) }
    }
    return events
}
