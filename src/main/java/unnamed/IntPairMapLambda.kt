/*
 * Maps the lower 32-bit half of a packed size through mapper and repacks it with the upper half
 * unchanged. For example, (3, 5) with a doubling mapper gives (3, 10).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class IntPairMapLambda(
    val mapper: (Int) -> Int
) : (PackedSize) -> PackedSize {
    override fun invoke(size: PackedSize): PackedSize {
        val packed = size.packedValue
        val second = (packed and 0xFFFFFFFFL).toInt()
        val repacked = Size2.pack((packed shr 32).toInt(), mapper(second))

        return PackedSize(repacked)
    }
}
