/*
 * Adapts a SelectionState into a no-argument callback that calls its update().
 */
package unnamed

class OwnerInvoker(val owner: SelectionState) : () -> Unit {
    override fun invoke() {
        owner.update()
    }
}
