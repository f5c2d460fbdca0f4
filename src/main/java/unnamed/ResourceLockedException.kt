package unnamed

/**
 * Thrown when a resource is locked because too many offers were sent or the time ran out.
 */
class ResourceLockedException : Exception("Resource locked because 5 offers were already sent or the time ran out")
