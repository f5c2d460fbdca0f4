package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadThreadLambda(
    private val fragment: MessengerFragment
) {
    // The view model is resolved on the caller's thread before switching dispatchers.
    suspend operator fun invoke(threadId: String) =
        fragment.viewModel.let { viewModel ->
            withContext(Dispatchers.IO) {
                // Only getThread runs on the IO dispatcher; the result comes back in the caller's
                // context.
                viewModel.getThread(threadId)
            }
        }
}
