/*
 * Calls the listener's onDismiss(true), then always returns true.
 */
package unnamed

class TrueLambda(private val target: DismissListener): (() -> Boolean) {
    override fun invoke(): Boolean {
        return target.onDismiss(true).let { true }
    }
}
