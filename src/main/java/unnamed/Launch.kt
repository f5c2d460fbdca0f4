package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx's launch in the compiled form that IndexedCoroutineLauncher names through this class (see CoroutineBuilders). */
object Launch {
    @JvmStatic
    fun launchCoroutineDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineBuilders.launchCoroutineDefault(scope, context, start, block, mask)
}
