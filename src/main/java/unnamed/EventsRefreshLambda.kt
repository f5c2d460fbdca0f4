package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block a started session launches in the events plugin's scope: fetches the badge counts again.
 */
class EventsRefreshLambda(private val repository: EventsRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh()
    }
}
