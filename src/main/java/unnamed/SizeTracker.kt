package unnamed

import unnamed.ValueHolder3 as ValueHolder

/**
 * Stores the horizontal span of a layout in window coordinates.
 *
 * On each call, the x position of the layout in the window and that position plus the layout's width
 * are written to [sizeState] as a [HorizontalSpan].
 *
 * @param sizeState The state that receives the span.
 */
class SizeTracker(val sizeState: ValueHolder) : (PlacedCoordinates) -> Unit {
    override fun invoke(coordinates: PlacedCoordinates) {
        // Start is the window x of the layout's origin.
        val start = PackedOffsets.x(coordinates.toWindowPosition(0L))

        // The packed size keeps the width in its upper 32 bits
        val end = (coordinates.size() shr 32).toInt() + start

        // For x 40 and width 200, the stored span is (40, 240).
        sizeState.value = HorizontalSpan(start, end)
    }
}
