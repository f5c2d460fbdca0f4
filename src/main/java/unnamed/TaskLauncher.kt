package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchJob

/**
 * kotlinx.coroutines' launch, also in its compiled form: a null context or start (or a set bit of
 * `defaults`: 1 context, 2 start) takes the library's default.
 */
object TaskLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int = 0,
    ): Job = scope.launchJob(
        if (context == null || defaults and 1 != 0) EmptyCoroutineContext else context,
        if (start == null || defaults and 2 != 0) CoroutineStart.DEFAULT else start,
        block,
    )
}
