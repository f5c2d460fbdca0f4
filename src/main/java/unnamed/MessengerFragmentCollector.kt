package unnamed

import de.talrato.profis.nativemessenger.MessengerEvent
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * Each value collected from viewModel.state sends a Refresh. Nothing is sent while messageSource
 * is null.
 */
internal suspend fun MessengerFragment.collect() {
    collectWith(viewModel.state) {
        messageSource?.send(NativeEvent.Refresh)
    }
}

internal class MessengerFragmentCollector(val fragment: MessengerFragment) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The coroutine block the fragment launches (its completion is unused). */
    constructor(fragment: MessengerFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?) : this(fragment)

    /** As the launched block: follows the network availability (MessengerFragmentObserver2), each value handled below. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = MessengerFragmentObserver2(fragment)()

    suspend operator fun invoke(networkAvailable: Boolean) {
        // Offline values are ignored; with no messageSource, only the view model reloads.
        if (networkAvailable) {
            fragment.viewModel.reload()
            fragment.messageSource?.send(MessengerEvent.Reload)
        }
    }
}
