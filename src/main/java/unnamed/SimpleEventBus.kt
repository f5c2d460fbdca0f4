package unnamed

/**
 * The event bus that [AppointmentsViewModel] holds; nothing in the app posts to it or reads from it,
 * so it has no members.
 */
class SimpleEventBus
