package unnamed

/**
 * The listener a player event is sent to (EventCallback, DoubleHasher, NoOpCallback2, ErrorLogAction cast each
 * listener to it and read nothing of it).
 */
interface Observable
