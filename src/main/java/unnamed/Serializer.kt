package unnamed

/**
 * One implementation covers both writing and reading values of T.
 */
interface Serializer<T> : SerializerRef<T>, DeserializerRef<T>
