/*
 * Shows the dialog through one controller, then resets the other with ResetType.None.
 */
package unnamed

class ResetStateAction3(
    private val stateHolder: Controller,
    private val dialogState: Controller,
) : () -> Unit {
    override fun invoke() {
        dialogState.setVisible(true)
        stateHolder.reset(ResetType.None)
    }
}
