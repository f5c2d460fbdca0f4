package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Coroutine builders in the static forms their callers use, handing on to kotlinx's builders. */
object Coroutine {
    /** Starts [actionRunner] in [coroutineOwner] (launch with the default context and start). */
    fun launchCoroutinePreferB(
        coroutineOwner: kotlinx.coroutines.CoroutineScope,
        actionRunner: suspend (kotlinx.coroutines.CoroutineScope) -> Unit,
    ): Job = coroutineOwner.launch { actionRunner(this) }

    suspend fun <T> withContext(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
