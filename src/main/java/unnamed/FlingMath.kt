package unnamed

import kotlin.math.abs
import kotlin.math.ln

/**
 * Utility object for calculating various fling-related values.
 */
object FlingMath {

    /**
     * Represents the result of a fling calculation.
     *
     * @param distanceCoefficient The coefficient used to calculate the adjusted distance.
     * @param velocityCoefficient The coefficient used to calculate the derivative velocity.
     */
    data class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)

    /**
     * Samples of the curve at t = i / 100 for i in 0..100. Index 100 is fixed at 1.
     */
    val bezierTable = FloatArray(101)

    // Bezier curve control points for the fling decay
    private const val SPLINE_P1 = 0.175f
    private const val SPLINE_P2 = 0.35000002f
    private const val SPLINE_PRECISION = 100

    init {
        val deceleration = FloatArray(101)
        var startTime = 0.0f
        var startDecel = 0.0f

        // startTime and startDecel are not reset per sample. The root grows with t, so each search
        // starts from the previous lower bound.
        for (i in 0..99) {
            val t = i.toFloat() / SPLINE_PRECISION.toFloat()

            // Binary search for X
            var endTime = 1.0f
            var midTime: Float
            var oneMinus: Float
            var weight: Float
            var cube: Float
            var midX: Float

            do {
                midTime = startTime + (endTime - startTime) / 2.0f
                oneMinus = 1.0f - midTime
                weight = midTime * 3.0f * oneMinus
                cube = midTime * midTime * midTime
                midX = (midTime * SPLINE_P2 + oneMinus * SPLINE_P1) * weight + cube
                // Bisection ends when the curve's x is within 1e-5 of t. The curve parameter it
                // reached is then used below.
                if (abs(midX - t) < 1.0E-5) break
                if (midX > t) endTime = midTime else startTime = midTime
            } while (true)

            // Evaluates the second cubic at the parameter found for x = t.
            bezierTable[i] = (oneMinus * 0.5f + midTime) * weight + cube

            // Binary search for Y
            var midY: Float
            var midValue: Float
            endTime = 1.0f

            do {
                midY = startDecel + (endTime - startDecel) / 2.0f
                oneMinus = 1.0f - midY
                weight = midY * 3.0f * oneMinus
                cube = midY * midY * midY
                midValue = (oneMinus * 0.5f + midY) * weight + cube
                if (abs(midValue - t) < 1.0E-5) break
                if (midValue > t) endTime = midY else startDecel = midY
            } while (true)

            deceleration[i] = (midY * SPLINE_P2 + oneMinus * SPLINE_P1) * weight + cube
        }

        deceleration[100] = 1.0f
        bezierTable[100] = 1.0f
    }

    /**
     * Computes the logarithmic deceleration of a fling.
     *
     * @param velocity The initial velocity of the fling.
     * @param decayRate The rate of decay for the fling action.
     * @return The logarithm of the scaled velocity relative to the decay rate.
     */
    fun computeLogDecay(velocity: Float, decayRate: Float): Double {
        // Velocity -1000 with decayRate 350 gives ln(350 / 350) = 0. The sign is ignored, and zero
        // velocity gives negative infinity.
        return ln((abs(velocity) * 0.35f).toDouble() / decayRate)
    }

    /** The spline deceleration of a fling: [computeLogDecay]. */
    fun splineDeceleration(velocity: Float, decayRate: Float): Double = computeLogDecay(velocity, decayRate)

    /**
     * Calculates the fling result based on the given ratio.
     *
     * @param ratio The ratio used for the calculation, clamped to between 0 and 1.
     * @return The result of the fling calculation, which includes the adjusted distance and derivative velocity.
     */
    fun calculateFling(ratio: Float): FlingResult {
        // Interpolates linearly between samples. For ratio 0.253, the index is 25 and the slope is
        // (table[26] - table[25]) / 0.01. The distance is table[25] + 0.003 * slope.
        val clampedRatio = ratio.coerceIn(0.0f, 1.0f)
        val scaledRatio = clampedRatio * SPLINE_PRECISION
        val flooredRatio = scaledRatio.toInt()

        var adjustedDistance = 1.0f
        var derivativeVelocity = 0.0f

        // At ratio 1 the index is 100, so index + 1 is never read. The result stays at distance 1
        // and velocity 0.
        if (flooredRatio < SPLINE_PRECISION) {
            val startRatio = flooredRatio / SPLINE_PRECISION.toFloat()
            val endRatio = (flooredRatio + 1) / SPLINE_PRECISION.toFloat()
            val segmentDistance = bezierTable[flooredRatio]
            val segmentVelocity = bezierTable[flooredRatio + 1] - segmentDistance
            derivativeVelocity = segmentVelocity / (endRatio - startRatio)
            adjustedDistance = segmentDistance + (clampedRatio - startRatio) * derivativeVelocity
        }

        return FlingResult(adjustedDistance, derivativeVelocity)
    }
}
