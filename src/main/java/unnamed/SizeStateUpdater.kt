package unnamed

import androidx.compose.ui.unit.IntSize

class SizeStateUpdater(
    @JvmField val widthState: MutableValue<Int>,
    @JvmField val heightState: MutableValue<Int>
) : Function1<IntSize, Unit> {

    override fun invoke(holder: IntSize) {
        val n = holder.packedSize()
        // Width is in the high 32 bits and height in the low 32. Each state is written only when
        // it differs.
        val width = (n shr 32).toInt()
        val height = (n and 0xFFFFFFFFL).toInt()

        if (widthState.value != width) {
            widthState.value = width
        }
        if (heightState.value != height) {
            heightState.value = height
        }
    }
}

/** The size packed as the layout passes it: width in the high 32 bits, height in the low 32. */
internal fun IntSize.packedSize(): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
