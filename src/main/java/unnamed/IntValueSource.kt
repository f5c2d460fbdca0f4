package unnamed

/** A source of an Int read through getValue() (PageIndexer's page). */
interface IntValueSource {
    fun getValue(): Int
}
