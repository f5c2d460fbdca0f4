/*
 * Ignores the clicked button and logs a DebugMenuException through Logger2 each time.
 */
package unnamed

class DispatchActionOnResult : Function1<DebugMenuButton, Unit> {
    override fun invoke(it: DebugMenuButton) {
        Logger2.logErrorThrowable(DebugMenu.DebugMenuException())
    }
}
