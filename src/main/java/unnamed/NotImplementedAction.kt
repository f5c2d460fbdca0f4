/*
 * Shows a "Not Implemented." notice through MessageDispatcher every time it is invoked.
 */
package unnamed

class NotImplementedAction : (ActionScope) -> Unit {
    override operator fun invoke(it: ActionScope) {
        MessageDispatcher.showNotice("Not Implemented.")
    }
}
