package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the events plugin's start launches for its holder: syncs the badge counts once.
 */
class EventsHolderLoader(
    private val eventsHolder: EventsHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eventsHolder.synchroniser.synchronise()
    }
}
