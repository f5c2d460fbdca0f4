/*
 * No-argument function that dismisses its target and always returns true.
 */
package unnamed

class ResetLambda(
    private val target: DismissListener
) : () -> Boolean {
    override fun invoke(): Boolean {
        target.dismiss()
        return true
    }
}
