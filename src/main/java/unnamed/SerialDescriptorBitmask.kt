/*
 * Keeps one bit per descriptor element, in lowerMask (elements 0–63) and upperMasks (one Long per
 * further 64); bits past the last element start out set.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class SerialDescriptorBitmask(
    private val descriptor: SerialDescriptor,
    private val readIfAbsent: ReadIfAbsentFunction,
) {
    private var lowerMask: Long
    private val upperMasks: LongArray

    init {
        val elementsCount = descriptor.elementsCount
        if (elementsCount <= 64) {
            // bits at or above the element count start out set
            lowerMask = if (elementsCount != 64) -1L shl elementsCount else 0L
            upperMasks = EMPTY_LONGS
        } else {
            lowerMask = 0L
            val masks = LongArray((elementsCount - 1) ushr 6)
            if ((elementsCount and 0x3f) != 0) {
                masks[masks.lastIndex] = -1L shl elementsCount
            }
            upperMasks = masks
        }
    }

    companion object {
        val EMPTY_LONGS = LongArray(0)
    }
}
