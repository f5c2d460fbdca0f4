package unnamed

/**
 * Class that contains scroll information.
 */
internal class ScrollAxisRange(
    /** Current scroll position. */
    val value: () -> Float,
    /** Maximum scroll position. */
    val maxValue: () -> Float,
    val reverseScrolling: Boolean,
) {
    /**
     * Calls both lambdas, so the text shows positions at the moment of printing.
     */
    override fun toString(): String = "ScrollAxisRange(value=${value()}, maxValue=${maxValue()}, reverseScrolling=$reverseScrolling)"
}
