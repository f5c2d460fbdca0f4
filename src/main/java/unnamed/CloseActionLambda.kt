/*
 * Closes the target controller, then resets the notifier's mode to Mode.None.
 */
package unnamed

class CloseActionLambda(val notifier: Controller, val target: Controller) : () -> Unit {
    override fun invoke() {
        target.close()
        val mode = Mode.None
        notifier.setMode(mode)
    }
}
