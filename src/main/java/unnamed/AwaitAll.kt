package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

/** Awaits all [deferreds] (kotlinx awaitAll): their values in order; the first failure cancels the wait. */
class AwaitAll<T>(private val deferreds: Array<out Deferred<T>>) {
    suspend fun await(): List<T> = deferreds.toList().awaitAll()
}
