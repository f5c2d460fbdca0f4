/*
 * Suspends to observe a ViewHost through ViewHostImpl, handing it listener wrapped in a
 * LoadAction.
 */
package unnamed

internal class LoadSuspendLambda(
    private val listener: Y41,
) : suspend (ViewHost) -> Unit {

    override suspend fun invoke(viewHost: ViewHost) {
        ViewHostImpl.observe(viewHost, null, LoadAction(listener), 7)
    }
}
