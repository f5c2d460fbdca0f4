package unnamed

import kotlin.math.abs

/** The slider's snapping: a position on the track moves to the nearest tick. */
object SliderMath {
    const val EPSILON: Float = 1.0E-4f

    /** The tick position (a fraction of [minPx]..[maxPx]) nearest to [current]; [current] itself when there are no ticks. */
    @JvmStatic
    fun snapToTick(current: Float, minPx: Float, maxPx: Float, tickFractions: FloatArray): Float =
        tickFractions.minByOrNull { abs(minPx + (maxPx - minPx) * it - current) }
            ?.let { minPx + (maxPx - minPx) * it } ?: current
}
