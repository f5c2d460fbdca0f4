package unnamed

/**
 * The messenger list's cancellation handler: RecyclerCleanupCallback's shape exactly (view, adapter
 * observer, scroll listener; unregisters the observer and removes the listener).
 */
typealias MessengerListCleanup = RecyclerCleanupCallback
