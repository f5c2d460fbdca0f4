package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A scope with an empty context: no job, dispatcher or exception handler.
 */
object EmptyCoroutineScope : CoroutineScopeOwner {
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext

    /** The scope itself, as its callers reach it (`EmptyCoroutineScope.instance.launch ...`). */
    val instance: EmptyCoroutineScope get() = this
}
