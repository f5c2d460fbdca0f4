/*
 * Logs a coroutine error's message at info level, or empty text when it has none.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineErrorLogger : (Throwable, Unit, CoroutineContext) -> Unit {
    override fun invoke(throwable: Throwable, unused: Unit, context: CoroutineContext) {
        Log.logInfo(throwable.message.orEmpty())
    }

}
