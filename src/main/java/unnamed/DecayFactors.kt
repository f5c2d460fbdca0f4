/*
 * Holds ln(0.78)/ln(0.9) ≈ 2.358 as a Float, so 0.9 raised to it gives 0.78.
 */
package unnamed

import kotlin.math.ln

object DecayFactors {
    @JvmField
    val decayFactor: Float = (ln(0.78) / ln(0.9)).toFloat()
}
