package unnamed

/**
 * A child that can be measured with the given constraints.
 */
interface Measurable: ItemMetrics {

    /**
     * Constraints are packed into one Long.
     */
    fun measure(
        constraints: Long
    ): PositionedLayoutNode
}
