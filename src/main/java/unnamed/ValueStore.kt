package unnamed

/** Where ResultMapperLambda fetches its value, and, when asked, an int from the store's int source. */
interface ValueStore<T> {
    suspend fun fetchValue(): T

    fun intSource(): IntSource

    interface IntSource {
        suspend fun fetchInt(): Int
    }
}
