package unnamed

import de.talrato.profis.partner.plugin.lessons.features.messenger.MessengerFragment
import de.talrato.profis.nativemessenger.MessengerAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessengerFragmentLoader(private val fragment: MessengerFragment) {
    suspend fun load() = with(fragment) {
        c31.b(viewModel.events) {
            // Refresh is sent only when messengerState is non-null; otherwise nothing is sent.
            messengerState?.send(MessengerAction.Refresh)
        }
    }

    suspend operator fun invoke(value: String): Any? {
        // Reads the view model on the caller's thread before switching to the IO dispatcher.
        val viewModel = fragment.viewModel
        // The view model work runs on the IO dispatcher
        return withContext(Dispatchers.IO) {
            viewModel.refresh()
        }
    }
}
