/*
 * A reset only invokes the callback's resolver function.
 */
package unnamed

class InvokeRunnableAdapter(
    val callback: DelegatingStorage
) : Resettable2 {
    override fun reset() {
        callback.resolver.invoke()
    }
}
