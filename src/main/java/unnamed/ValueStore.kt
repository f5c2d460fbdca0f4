package unnamed

/** Where ResultMapperLambda fetches its value, and, when asked, an int from the store's int source. */
interface ValueStore<T> {
    suspend fun fetchValue(): T

    fun intSource(): IntSource

    interface IntSource {
        suspend fun fetchInt(): Int
    }

    /** A key into the store, carrying the value read when the store holds none. */
    class Key<T>(val defaultValue: T)
}
