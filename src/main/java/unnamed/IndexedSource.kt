package unnamed

/** A read-only source walked by index (IndexedIterator, IndexedIterator2). */
interface IndexedSource {
    fun size(): Int

    operator fun get(index: Int): Any?
}
