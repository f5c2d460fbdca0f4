package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * The events plugin's badge holder (EventsInternalServices' first service): the repository of the
 * badge counts, and the job the plugin's start loads it in ([EventsHolderLoader]).
 */
class EventsHolder(val repository: EventsRepository) {

    /** The running load; the plugin cancels it before starting the next. */
    var job: Job? = null

    /** What syncs the counts (synchronise()). */
    val synchroniser: EventsRepository get() = repository

    /** The events' repository, as the profile page refreshes it. */
    val eventRepository: EventsRepository get() = repository

    /** The stored counts per stack, as the bottom navigation shows them. */
    val badgeCounts: Flow<List<NotificationItemLocal>> get() = repository.badgeCounts
}
