@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.IntSize as DurationHolder

class IntPairMapper(
    val list: Function1<Int, Int>,
) : Function1<DurationHolder, LongValueBox> {

    override fun invoke(resultPackedPair: DurationHolder): LongValueBox {
        // the second component sits in the low 32 bits of the packed value
        val index1 = (resultPackedPair.packedValue and 0xffffffffL).toInt()
        val transformedIndex = list(index1)
        // Only the mapped low component is kept. The first component is always 0, so the input's
        // high 32 bits are dropped.
        val value = DayIndexCalculator.packIntPair(first = 0, second = transformedIndex)
        return LongValueBox(value)
    }
}
