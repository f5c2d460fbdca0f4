package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadThreadLambda(
    private val fragment: MessengerFragment
) : suspend (String) -> Map<String, String> {
    /** The compiled form MessengerConfigurer2 hands the messenger, with the (unused) completion. */
    constructor(fragment: MessengerFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    // The view model is resolved on the caller's thread before switching dispatchers.
    override suspend operator fun invoke(threadId: String): Map<String, String> =
        fragment.viewModel.let { viewModel ->
            withContext(Dispatchers.IO) {
                // Only getThread runs on the IO dispatcher; the result comes back in the caller's
                // context.
                viewModel.getThread(threadId)
            }
        }
}
