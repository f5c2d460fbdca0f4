package unnamed

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

internal class SpringAnimation {

    // Resting position of the spring; must be set before the first frame is sampled
    var finalPosition = 0f

    // We only need to determine underdamping, critical damping, and overdamping once. They are
    // initialized together when the first animation frame comes, indicated by initialized.
    var initialized = false

    // Damping ratio of the spring
    var dampingRatio = 0f

    // Natural frequency of the spring
    var naturalFrequency = 0.0

    // Useful for calculating the curve for underdamped spring
    var dampedFrequency = 0.0

    // Useful for calculating the curve for overdamped spring
    var overdampedRoot1 = 0.0
    var overdampedRoot2 = 0.0

    /**
     * Returns position in the high 32 bits and velocity in the low 32 bits, each as raw Float
     * bits. Roots and damped frequency are computed on the first call only and are never
     * recomputed.
     */
    fun sampleAt(initialPosition: Float, initialVelocity: Float, timeMillis: Long): Long {
        if (!initialized) {
            // Set up logic and variables.
            check(finalPosition != Float.MAX_VALUE) {
                "Error: Final position of the spring must be set before the animation starts"
            }

            val dampingRatioSq = dampingRatio.toDouble() * dampingRatio.toDouble()
            if (dampingRatio > 1) {
                // overdamping
                overdampedRoot1 = -dampingRatio.toDouble() * naturalFrequency +
                        naturalFrequency * sqrt(dampingRatioSq - 1)
                overdampedRoot2 = -dampingRatio.toDouble() * naturalFrequency -
                        naturalFrequency * sqrt(dampingRatioSq - 1)
            } else if (dampingRatio >= 0 && dampingRatio < 1) {
                // calculate underdamping variables
                dampedFrequency = naturalFrequency * sqrt(1 - dampingRatioSq)
            }
            initialized = true
        }

        val velocity: Double
        var position: Double
        // Solved relative to finalPosition and shifted back at the end.
        val displacement = (initialPosition - finalPosition).toDouble()
        // Time in seconds
        val t = timeMillis / 1000.0

        if (dampingRatio > 1) {
            // overdamping
            val coeffB = (overdampedRoot2 * displacement - initialVelocity) /
                    (overdampedRoot2 - overdampedRoot1)
            val coeffA = displacement - coeffB
            position = coeffB * exp(overdampedRoot1 * t) + coeffA * exp(overdampedRoot2 * t)
            velocity = coeffB * overdampedRoot1 * exp(overdampedRoot1 * t) +
                    coeffA * overdampedRoot2 * exp(overdampedRoot2 * t)
        } else if (dampingRatio == 1f) {
            // critical damping
            val coeffA = displacement
            // From x'(0) = -naturalFrequency·coeffA + coeffB = initialVelocity.
            val coeffB = naturalFrequency * displacement + initialVelocity
            position = exp(-naturalFrequency * t) * (coeffA + coeffB * t)
            // Product rule on exp(-naturalFrequency·t)·(coeffA + coeffB·t).
            velocity = position * -naturalFrequency + exp(-naturalFrequency * t) * coeffB
        } else {
            // underdamping

            // cos(bt) factor coefficient
            val coeffA = displacement

            // sin(bt) factor coefficient
            val coeffB = (dampingRatio * naturalFrequency * displacement + initialVelocity) *
                    (1 / dampedFrequency)

            // exponential decay factor. Note: if damping ratio is zero, position and velocity
            // curves aren't decaying (because the factor is 1f)
            val dampedExpFunc = exp(-dampingRatio * naturalFrequency * t)
            val cosFactor = cos(dampedFrequency * t)
            val sinFactor = sin(dampedFrequency * t)
            position = dampedExpFunc * (coeffB * sinFactor + coeffA * cosFactor)
            // Because dampedExpFunc takes negative sign, to get the derivative, we need to
            // subtract the derivative of the dampedExpFunc, rather than add.
            velocity = (cosFactor * (coeffB * dampedFrequency) +
                    sinFactor * (-dampedFrequency * coeffA)) * dampedExpFunc +
                    -naturalFrequency * position * dampingRatio
        }
        val adjustedPosition = (position + finalPosition).toFloat()
        val adjustedVelocity = velocity.toFloat()
        // Masking the velocity to 32 bits keeps its sign extension from overwriting the position
        // half.
        val bitPosition = adjustedPosition.toRawBits().toLong() shl 32
        val bitVelocity = adjustedVelocity.toRawBits().toLong() and 0xffffffffL
        // Pack position and velocity into a long
        return bitPosition or bitVelocity
    }
}
