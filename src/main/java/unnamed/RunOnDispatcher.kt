package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block] on [dispatcher] and returns its result ([withContext]). */
suspend fun <T> runOnDispatcher(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(dispatcher, block)
