package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Switching coroutine contexts (JobsLoadCoroutine publishes its list through `runOn(main) { }`). */
object CoroutineContexts {
    /** Runs [block] in [context] and returns its result: kotlinx's withContext. */
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
