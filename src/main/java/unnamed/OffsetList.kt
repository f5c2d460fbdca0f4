package unnamed

import kotlin.collections.AbstractList

/**
 * View over source[offset, end) that copies nothing; reads go through to source with the offset
 * added.
 */
internal class OffsetList<E>(
    @JvmField val source: PersistentListBase<E>,
    @JvmField val offset: Int,
    end: Int
) : AbstractList<E>() {
    /**
     * end is taken as exclusive, so OffsetList(src, 2, 5) has size 3.
     */
    override val size: Int = end - offset

    init {
        // Force a range check
        RangeChecks.checkBounds(offset, end, source.size)
    }

    override fun get(index: Int): E {
        // OffsetList does only need one range check since both
        // offset and size of the list are validated.
        RangeChecks.checkElementIndex(index, size)
        // offset and end were checked against source.size in init, so offset + index always lands
        // inside source.
        return source.get(offset + index)
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        RangeChecks.checkBounds(fromIndex, toIndex, size)

        // Nested views point at the same source with summed offsets: offset 2, subList(1, 3) gives
        // OffsetList(source, 3, 5).
        return OffsetList(source, offset + fromIndex, offset + toIndex)
    }
}
