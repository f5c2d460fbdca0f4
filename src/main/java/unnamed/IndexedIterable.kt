/*
 * Each iterator() call builds a new GroupChildIterator over source from startIndex, with the given
 * groupIndices and groupSize, so iteration can be repeated.
 */
package unnamed

internal class IndexedIterable(
    private val source: Collection2,
    private val startIndex: Int,
    private val groupIndices: ItemTree,
    private val groupSize: PlaceholderView
) : Iterable<Any> {
    override fun iterator(): Iterator<Any> = GroupChildIterator(
        list = source,
        startIndex = startIndex,
        groupIndices = groupIndices,
        groupSize = groupSize
    )
}
