/*
 * Describes an item by its start and end offsets plus an index.
 */
package unnamed

interface IndexedItem2 {
    val startOffset: Int
    val endOffset: Int

    val index: Int
}
