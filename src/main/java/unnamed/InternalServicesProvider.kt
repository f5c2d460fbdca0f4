package unnamed

/**
 * The events plugin's internal services provider as the plugin holds it; the graph injects its
 * EventsSyncManager here, so that class implements this type (Java injectors can't see a typealias).
 */
interface InternalServicesProvider
