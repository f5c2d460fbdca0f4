/*
 * A factory singleton that returns a new DefaultInstance on every invocation.
 */
package unnamed

internal object DefaultFactory : () -> DefaultInstance {
    override fun invoke(): DefaultInstance =
        DefaultInstance()
}
