package unnamed

data class FixedScale(
    val value: Float
) : FloatSizeScale {
    /**
     * Both sizes are ignored, and the factor is value on both axes.
     */
    override fun scale(bodySize: Long, outputSize: Long): Long {
        return packScaleFactor(value, value)
    }

    override fun toString(): String {
        return "FixedScale(value=$value)"
    }
}
