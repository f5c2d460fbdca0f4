package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import kotlinx.coroutines.launch

/**
 * Handles a value in one of two ways chosen by [kind]: 0 collects an event flow in the captured
 * fragment's view lifecycle scope, any other value sets the captured description and an image
 * role on a semantics receiver.
 */
class MessengerEventHandler(
    val target: Any,
    val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // kind and target must agree. 0 needs a MessengerFragment target and a Flow2 value, and
        // other kinds need a String target and a SemanticsPropertyReceiver.
        when (kind) {
            0 -> {
                val nativeMessengerEventFlow = value as Flow2<*>
                val fragment = target as MessengerFragment
                // Collection is cancelled when the fragment's view is destroyed. Each call
                // launches another collector, and viewLifecycleOwner throws before the view
                // exists.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    nativeMessengerEventFlow.collect { event ->
                        fragment.onEvent(event)
                    }
                }
            }
            else -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.contentDescription = target as String
                receiver.role = Role.Image
            }
        }
    }
}

/**
 * One event of the lessons native messenger: a clicked link goes to the conversation's url actions
 * (calendar, phone, archive, hired ...); the close and conversation-update events go on to the
 * fragment's messengerState, whose collectors finish the screen or open the web messenger.
 * Other events need nothing from the lessons screen.
 */
private suspend fun MessengerFragment.onEvent(event: Any?) {
    when (event) {
        is de.talrato.profis.nativemessenger.NativeEvent.UrlClickEvent -> viewModel.handleUrlAction(event.url)
        is de.talrato.profis.nativemessenger.NativeEvent.FinishScreenNativeEvent,
        is de.talrato.profis.nativemessenger.NativeEvent.UpdateConversationEvent ->
            messengerState.emit(event as NativeEvent)
        else -> Unit
    }
}
