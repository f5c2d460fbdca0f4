package unnamed

class SizedFactory(private val first: Int, private val second: Int) : () -> LayoutState {
    /**
     * Each call builds a new LayoutState from the same two values.
     */
    override fun invoke(): LayoutState {
        return LayoutState(first, second)
    }
}
