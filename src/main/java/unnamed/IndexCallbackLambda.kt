/*
 * Closure that calls the given callback with its fixed index.
 */
package unnamed

class IndexCallbackLambda(
    private val index: Int,
    private val callback: (index: Int) -> Unit
) : () -> Unit {
    override fun invoke() = callback(index)
}
