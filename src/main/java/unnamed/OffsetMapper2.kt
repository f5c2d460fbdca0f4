package unnamed

/**
 * Maps a size to a packed offset whose x is 0 and whose y is the mapped height.
 */
private class OffsetMapper2(private val mapper: (Int) -> Int) : (IntSize) -> LongValueBox {

    override fun invoke(size: IntSize): LongValueBox {
        // The low 32 bits of packedValue hold the height; the width is ignored.
        val heightOffset = mapper((size.packedValue and 0xffffffffL).toInt())

        return LongValueBox(
            IntPairUtils.packIntPair(0, heightOffset)
        )
    }
}
