/*
 * Holds shared biased alignments at both extremes, -1 and 1, as alignments and horizontal biases.
 */
package unnamed

object FocusBiasConstants {
    val negativeBias = BiasedAlignment(-1f)
    val positiveBias = BiasedAlignment(1f)
    val negativeBiasSpec = BiasedAlignment.HorizontalBias(-1f)
    val positiveBiasSpec = BiasedAlignment.HorizontalBias(1f)
}
