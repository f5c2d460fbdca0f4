package unnamed

/**
 * Wraps any value in a [KeyedEntry].
 */
class ObjectWrapper<T : Any>(wrapped: T) : KeyedEntry(wrapped)
