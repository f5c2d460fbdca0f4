/*
 * Runs callback, then returns true whatever the callback did.
 */
package unnamed

class UnitActionLambda(private val callback: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        callback()
        return true
    }
}
