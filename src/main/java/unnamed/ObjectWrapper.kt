package unnamed

/**
 * Wraps any value in a [KeyedEntry].
 */
class ObjectWrapper<T>(wrapped: T) : KeyedEntry(wrapped)
