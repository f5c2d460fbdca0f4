/*
 * Resumes a continuation with a result, routing it through the dispatcher when the continuation is
 * a DispatchedContinuation. The result is either dispatched, queued on the thread's event loop, or
 * run at once inside that loop with the coroutine's thread context installed. The two helpers
 * rethrow any dispatcher failure as a DispatcherException that carries the dispatcher and context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal val UNDEFINED = TaggedString("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = TaggedString("REUSABLE_CLAIMED")

@Suppress("UNCHECKED_CAST")
public fun resumeWithDispatch(
    e: Result<Any?>,
    total: Continuation<Any?>
) {
    when (total) {
        is DispatchedContinuation<*> -> {
            val resumed = total as DispatchedContinuation<Any?>
            val exceptionOrNull = e.exceptionOrNull()
            // A failure is stored as an ExceptionHolder and a success as its plain value, so a
            // later run can tell the two apart.
            val context = if (exceptionOrNull == null) e.getOrNull() else ExceptionHolder(exceptionOrNull, false)
            val dispatcher = resumed.dispatcher
            val coroutineCounters = resumed.continuation
            // The result and resume mode are saved on the continuation before dispatch because the
            // dispatched run reads them there.
            if (isDispatchNeededSafely(dispatcher, coroutineCounters.context)) {
                resumed.result = context
                resumed.resumeMode = 1
                dispatchSafely(resumed.dispatcher, coroutineCounters.context, resumed)
            } else {
                val eventLoop = ThreadLocalStore.getOrCreate()
                // In an unconfined loop the continuation is only queued, and it runs when the loop
                // reaches it.
                if (eventLoop.isUnconfined()) {
                    resumed.result = context
                    resumed.resumeMode = 1
                    eventLoop.enqueue(resumed)
                } else {
                    // The use count is raised for this run and lowered on every exit: after normal
                    // completion, or before rethrowing when handleFatalException itself throws.
                    eventLoop.incrementUseCount(true)
                    try {
                        val deallocationResult = coroutineCounters.context.get(Job2.Key)
                        // An inactive job in the context turns the resume into a failure with the
                        // job's cancellation exception instead of delivering the result.
                        if (deallocationResult != null && !deallocationResult.isActive()) {
                            resumed.resumeWith(Result.failure(deallocationResult.getCancellationException()))
                        } else {
                            val originalValue = resumed.countOrElement
                            val context3 = coroutineCounters.context
                            val oldValue = ThreadContextUtils.updateThreadContext(context3, originalValue)
                            // The coroutine frame is updated only when the old value is not the
                            // countFolder marker.
                            val updateResult = (if (oldValue !== ThreadContextUtils.countFolder) CoroutineContextUtilsKt.updateCoroutineFrame(coroutineCounters, context3, oldValue) else null)
                            try {
                                coroutineCounters.resumeWith(e)
                            } finally {
                                // The thread context is restored unless a frame update result
                                // reports that the thread local was not unset.
                                if (updateResult == null || updateResult.wasThreadLocalUnset()) {
                                    ThreadContextUtils.restoreThreadContext(context3, oldValue)
                                }
                            }
                        }
                        // Drains queued tasks, including ones queued during this resume, until
                        // processNextTask returns false.
                        do {
                        } while (eventLoop.processNextTask())
                    } catch (error:Throwable) {
                        try {
                            resumed.handleFatalException(error)
                        } catch (th:Throwable) {
                            eventLoop.decrementUseCount(true)
                            throw th
                        }
                    }
                    eventLoop.decrementUseCount(true)
                }
            }
        } else -> total.resumeWith(e)
    }
}

internal fun dispatchSafely(dispatcher: CoroutineContextHolder, context: CoroutineContext, block: Runnable) {
    try {
        dispatcher.dispatch(context, block)
    } catch (error: Throwable) {
        throw DispatcherException(error, dispatcher, context)
    }
}

internal fun isDispatchNeededSafely(dispatcher: CoroutineContextHolder, context: CoroutineContext): Boolean {
    return try {
        dispatcher.isDispatchNeeded(context)
    } catch (error: Throwable) {
        throw DispatcherException(error, dispatcher, context)
    }
}
