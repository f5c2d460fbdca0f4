package unnamed

/**
 * Wrapper around a [GenerationalId].
 *
 * @param id The id that is being wrapped
 */
class IdWrapper(val id: GenerationalId)
