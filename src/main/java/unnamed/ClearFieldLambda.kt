/*
 * Sets the owning controller's actionMode to null when invoked as a no-argument callback.
 */
package unnamed

class ClearFieldLambda(
    val owner: ActionModeController,
) : () -> Unit {

    override fun invoke() {
        owner.actionMode = null
    }
}
