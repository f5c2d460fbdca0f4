/*
 * A callback that sets target's isRunning to false each time it is invoked.
 */
package unnamed

class ClearFlagAction(
    val target: AnimatedValue<Any?, Any?>
) : () -> Unit {
    override fun invoke() {
        target.isRunning = false
    }
}
