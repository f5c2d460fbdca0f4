package unnamed

class PackedIntPairMapper(
    private val transform: (Int) -> Int,
) : (IntSize) -> IntSize {
    /**
     * Only the width is transformed; the height passes through. E.g. 10x20 with transform {it * 2}
     * gives 20x20.
     */
    override fun invoke(size: IntSize): IntSize {
        // Width is packed in the high 32 bits, height in the low 32 bits.
        val packed = size.packedValue
        return IntSize(
            Size2.pack(
                width = transform((packed shr 32).toInt()),
                height = (packed and 0xffffffffL).toInt(),
            ),
        )
    }
}
