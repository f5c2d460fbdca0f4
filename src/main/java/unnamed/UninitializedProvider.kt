/*
 * A function object whose invocation always throws "not initialized" and so never returns.
 */
package unnamed

object UninitializedProvider : () -> IllegalStateException {
    override fun invoke(): Nothing {
        throw IllegalStateException("not initialized")
    }
}
