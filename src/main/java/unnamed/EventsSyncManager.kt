package unnamed

/**
 * The events plugin's internal services provider (the graph's bottomBadgeService): the badge
 * repository the plugin syncs.
 */
class EventsSyncManager(val repository: EventsRepository) : InternalServicesProvider
