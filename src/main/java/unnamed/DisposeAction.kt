package unnamed

/**
 * When invoked, returns the context menu session to idle.
 */
internal class DisposeAction(private val session: ContextMenuStateHolder) : () -> Unit {
    override fun invoke() {

        session.resetToIdle()
    }
}
