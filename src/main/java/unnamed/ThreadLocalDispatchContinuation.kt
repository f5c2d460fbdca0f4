/*
 * Wraps a continuation so its coroutine's thread-context elements are saved per thread and
 * restored around resumes. The constructor adds ThreadContextMarker to the context when it is
 * absent. Init saves the thread's prior state unless the interceptor is a CoroutineContextHolder,
 * and resumeDirect restores that state before installing the continuation's own context for the
 * resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal class ThreadLocalDispatchContinuation<T>(
    myContinuation: Continuation<T>,
    context: CoroutineContext
) : ScopedCoroutineBase<T>(
    myContinuation,
    if (context[ThreadContextMarker] == null) context + ThreadContextMarker else context
) {

    // Set once a context has been saved; lets the ThreadLocal lookup be skipped otherwise.
    @Volatile
    private var threadLocalIsSet = false

    /**
     * Holds, per thread, the context and the value it replaced, so restoreThreadContext can put
     * that value back.
     */
    @JvmField
    val contextHolder =
        ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        val contextInterceptor =
            myContinuation.context[ContinuationInterceptor.Key]
        if (contextInterceptor !is CoroutineContextHolder) {
            // Updating and then restoring at once leaves the thread unchanged but yields the prior
            // value to save.
            val oldValue = updateThreadContext(context, null)
            restoreThreadContext(context, oldValue)
            saveThreadLocal(context, oldValue)
        }
    }

    override fun onCancellation() {
        restoreThreadLocal()
    }

    /**
     * Clears the saved context; returns false if it had already been restored.
     */
    fun wasThreadLocalUnset(): Boolean {
        // True only if a save happened and restoreThreadLocal has already consumed it.
        val set = threadLocalIsSet && contextHolder.get() == null
        contextHolder.remove()
        return !set
    }

    fun restoreThreadLocal() {
        if (threadLocalIsSet) {
            contextHolder.get()?.let {
                restoreThreadContext(it.first, it.second)
            }
            contextHolder.remove()
        }
    }

    fun saveThreadLocal(context: CoroutineContext, oldValue: Any?) {
        threadLocalIsSet = true
        contextHolder.set(context to oldValue)
    }

    override fun resumeDirect(result: Any?) {
        restoreThreadLocal()
        val state = result.wrapResult()
        val continuation = continuation
        val context = continuation.context
        var yieldFrame: ThreadLocalDispatchContinuation<*>? = null
        val newValue = updateThreadContext(context, null)

        if (newValue !== noThreadElements) {
            yieldFrame =
                continuation.updateCoroutineFrame(context, newValue)
        }
        try {
            continuation.resumeWith(state)
        } finally {
            // Skips restoring when the frame already restored its saved state during the resume,
            // so the thread is not restored twice.
            if (yieldFrame == null || yieldFrame.wasThreadLocalUnset()) {
                restoreThreadContext(context, newValue)
            }
        }
    }
}
