package unnamed

/** What processItems resets and then hands each item to, in order. */
interface ItemProcessor {
    suspend fun reset()

    suspend fun process(item: ProcessItem)
}
