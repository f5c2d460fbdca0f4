package unnamed

/** Lambda object that clears the selection and resets the context menu state. */
class CleanupLambda(
    private val callback: ContextMenuStateHolder,
    private val owner: SelectionState
) : () -> Unit {
    /**
     * The selection is cleared before the context menu returns to idle.
     */
    override fun invoke() {
        owner.clear()
        resetToIdle(callback)
    }
}
