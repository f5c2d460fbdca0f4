package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Value class holding two float values representing an offset along the x and y axes in
 * density independent pixels.
 */
@JvmInline
public value class DpOffset(internal val packedValue: Long) {

    /**
     * Retrieve the horizontal component of the packed value.
     */
    fun unpackX(): Float =
        Float.fromBits((packedValue shr 32).toInt())

    /**
     * Retrieve the vertical component of the packed value.
     */
    fun unpackY(): Float =
        Float.fromBits((packedValue and 0xFFFFFFFF).toInt())

    // Both components NaN marks an unspecified offset.
    override fun toString() = if (packedValue != 0x7FC000007FC00000L) {
        "(${Dp(unpackX())}, ${Dp(unpackY())})"
    } else {
        "DpOffset.Unspecified"
    }
}
