package unnamed

/**
 * Fixed-size [MeasureResult] that places nothing and has no callback.
 */
internal class IndexedCounts(
    override val width: Int,
    override val height: Int,
    override val counts: Map<FunctionReferenceHolder, Int>,
) : MeasureResult {
    /**
     * Always null, and reset does nothing, so results carry no state.
     */
    override val callback: ((Any?) -> Unit)?
        get() = null
    override fun reset() {}
}
