/*
 * Loads a widget through a new request from the repository and maps it. It throws
 * MissingResultException when the fetch or the mapping fails or yields null.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class AwaitResultContinuation(
    private val repository: CraftsmenRequestFactory,
) {
    suspend fun await(): WidgetInfo {
        val widget = try {
            val request = this.repository.newRequest().fetchWidget()
            WidgetMappers.toWidgetModel(request)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed as a missing result.
            throw e
        } catch (e: Throwable) {
            null
        }
        return widget ?: throw MissingResultException(null, 3)
    }
}
