/*
 * Maps a size to an offset: x is the mapped width, y zero.
 */
package unnamed

class PackedIntMapper(val mapper: (Int) -> Int) : (IntSize) -> PackedIntOffset {
    override fun invoke(size: IntSize): PackedIntOffset {
        val width = mapper((size.packedValue shr 32).toInt())
        return PackedIntOffset(IntPairUtils.packIntPair(width, 0))
    }
}
