/*
 * Reports a dismissal with true to target, then returns true.
 */
package unnamed

class SetTrueAction(private val target: DismissListener) : () -> Boolean {
    override fun invoke(): Boolean {
        target.onDismiss(true)
        return true
    }
}
