package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Scope and launch helpers over kotlinx.coroutines. */
object CoroutineUtils {
    /** A scope over [context], with a Job of its own when the context has none. */
    fun createScope(context: CoroutineContext = EmptyCoroutineContext): CoroutineScope = CoroutineScope(context)

    fun scope(): CoroutineScope = CoroutineScope(EmptyCoroutineContext)

    fun newScope(): CoroutineScope = CoroutineScope(EmptyCoroutineContext)

    /** Launches [callback] in [scope]. */
    fun launchCallback(scope: CoroutineScope, callback: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(block = callback)

    /**
     * launch with defaults: bit 0 of [defaults] leaves the context out, so the scope's own is used.
     */
    fun runWithHandler(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
