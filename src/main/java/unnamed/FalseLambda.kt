/*
 * Adapts a Unit callback into a predicate that runs it, then returns false.
 */
package unnamed

class FalseLambda(private val callback: () -> Unit): (() -> Boolean) {
    override fun invoke(): Boolean {
        callback()
        return false
    }
}
