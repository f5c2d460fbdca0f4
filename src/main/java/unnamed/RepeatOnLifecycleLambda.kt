package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] each time [lifecycle] reaches [Lifecycle.State.RESUMED].
 * */
class RepeatOnLifecycleLambda(private val lifecycle: LifecycleOwner, private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /** The form the compiled launcher uses, with the continuation slot of a coroutine lambda (unused). */
    constructor(lifecycle: LifecycleOwner, block: suspend () -> Unit, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(lifecycle, block)

    /**
     * Cancels block when the lifecycle drops below RESUMED and restarts it on each return.
     */
    override suspend fun invoke(scope: CoroutineScope) = lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, RepeatOnLifecycleBlock(block))
}
