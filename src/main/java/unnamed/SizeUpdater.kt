/*
 * Scales each size it receives by a fixed factor and stores the result in a shared MutableState.
 * The state is written only when the scaled height or width differs from what it already holds.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SizeUpdater(
    private val scale: Float,
    private val sizeState: MutableState<DimensionValue>
) : (DimensionValue) -> Unit {

    override fun invoke(measurer: DimensionValue) {
        val measurements = measurer.packedValue
        val currentHeight = DimensionValue.getHeight(measurements)
        val currentWidth = DimensionValue.getWidth(measurements)

        val newHeight = currentHeight * scale
        val newWidth = currentWidth * scale

        // The height is passed first and the width second. Keep this order if packOffset or the
        // unpacking below changes. For example, with scale 0.5 a 200×100 size becomes 100×50.
        val packedNewSize = SizeFactory.packOffset(newHeight, newWidth)
        val sizeStateState = sizeState

        val currentSizeHeight = DimensionValue.getHeight(sizeStateState.value.packedValue)
        val currentSizeWidth = DimensionValue.getWidth(sizeStateState.value.packedValue)

        // Skipping equal values avoids writing the same size into the state again, so readers of
        // the state are not notified needlessly.
        if (currentSizeHeight != newHeight || currentSizeWidth != newWidth) {
            val dimensionValue = DimensionValue(packedNewSize)
            sizeStateState.value = dimensionValue
        }
    }
}
