package unnamed

/**
 * A chromatic adaptation transform: the column-major 3x3 cone response matrix that white point
 * adaptation works in (Compose's Adaptation). Bradford is the default.
 */
enum class ChromaticAdaptation(val matrix: FloatArray) {
    Bradford(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f));

    companion object {
        @JvmField
        val Default: ChromaticAdaptation = Bradford

        @JvmField
        val primary: ChromaticAdaptation = Bradford
    }
}
