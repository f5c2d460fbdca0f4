package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs the dao call and wraps its outcome in a [Result]; cancellation is rethrown.
 */
class ResultWrappingSuspendLambda(private val cache: MoverRepository) {
    var scope: CoroutineScope4? = null
    
    fun invokeSuspend(): Result<Unit> {
        try {
            cache.dao.execute()
            return Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation must propagate so the coroutine stops; wrapping it as a failure would
            // swallow it.
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }
}
