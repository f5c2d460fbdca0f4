/*
 * A suspend function over ViewHost whose invocation does nothing.
 */
package unnamed

class NoOpSuspendLambda : suspend (ViewHost) -> Unit {
    override suspend fun invoke(host: ViewHost) {
    }
}
