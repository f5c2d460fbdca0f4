package unnamed

/**
 * Implementations measure layoutConfig within constraints from offset, returning an Int.
 */
interface TextLineMeasurer {
    fun measure(
        layoutConfig: BA1,
        constraints: Long,
        offset: Int,
    ): Int
}
