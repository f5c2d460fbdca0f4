/*
 * Runs action, then the holder's onClick if it is currently set.
 */
package unnamed

class SequentialInvoker(
    private val action: () -> Unit,
    private val holder: ActionChooserItem,
) : () -> Unit {
    override fun invoke() {
        action()
        holder.onClick?.invoke()
    }
}
