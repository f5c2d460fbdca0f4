/*
 * Function0 that runs the wrapped action each time it is invoked.
 */
package unnamed

internal class UnitCallback(private val action: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
