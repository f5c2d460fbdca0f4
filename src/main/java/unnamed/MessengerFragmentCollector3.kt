package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

private suspend fun MessengerFragment.MessengerFragmentCollector() {
    // Each emitted message string is wrapped in MessengerMessage before being shown.
    viewModel.messages
        .collectWith { message: String ->
            showMessage(MessengerMessage(message))
        }
}

/** The messages collector above as the coroutine block that the fragment launches (its completion is unused). */
internal class MessengerFragmentCollector3(
    private val fragment: MessengerFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.MessengerFragmentCollector()
}
