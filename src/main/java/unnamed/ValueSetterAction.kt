/*
 * Callback that offers its fixed value to the store on each call.
 */
package unnamed

class ValueSetterAction(
    val store: FlowSource<Any?>,
    val value: Any?,
) : () -> Unit {
    override fun invoke() {
        store.trySend(value)
    }
}
