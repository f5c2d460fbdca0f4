package unnamed

/**
 * A handle that does nothing when disposed and has no parent.
 */
object NonDisposableHandle : ResourceHandle, ChildLink {
    override val parent: ParentJob? get() = null
    override fun dispose() {}
    /**
     * Returns false, so a child's cancellation is never handled here.
     */
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
