/*
 * Submits a query for a pair: it gets or creates the pair, fetches on the IO dispatcher, shows a
 * message on failure, and then reloads the owner unless the coroutine was cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class SubmitSuspendLambda2(
    val owner: PairViewModel,
    val query: String
) : SuspendFunction() {
    override suspend fun CoroutineScope.invoke() {
        var error: Throwable? = try {
            val current = owner.getOrCreatePair()
            Coroutine.withContext(Dispatchers.IO) {
                fetchPair(
                    current = current,
                    query = query
                )
            }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e
        }

        if (error != null) {
            // Uses the API error body's title when there is one, and falls back to a string
            // resource otherwise.
            val message =
                ((error as? ApiErrorException)
                    ?.body
                    ?.title
                    ?: getStringRes(id = 2131951901))
            showText(value = message)
        }

        owner.load()
    }
}
