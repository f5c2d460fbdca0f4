package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * The events messenger's state collector as the coroutine block the fragment launches (its completion is unused):
 * each value of the view model's state sends the messenger a Refresh (MessengerFragment.collect()).
 */
internal class MessengerPollingSuspendX(val fragment: MessengerFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(fragment: MessengerFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.collect()
}
