/*
 * Passes the stored item to the owner's callback when invoked.
 */
package unnamed

class DispatchLambda5(private val owner: DrawHost, private val item: DensityScope) : () -> Unit {
    override fun invoke() {
        owner.callback.invoke(item)
    }
}
