/*
 * Holds an index and a count together with a block that produces a PackedIntOffset.
 */
package unnamed

class IndexedBlock(
    val index: Int,
    val count: Int,
    val block: () -> PackedIntOffset
)
