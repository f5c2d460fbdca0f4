package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Returns without suspending when the continuation is not a CoroutineContextHolder, or when
 * nothing is queued after an unconfined run.
 */
suspend fun yieldIfDispatchNeeded(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val context: CoroutineContext = uCont.context
    ensureContextActive(context)

    val dispatchedContinuation = uCont.intercepted() as? CoroutineContextHolder
        ?: return@sc Unit
    val dispatcher = dispatchedContinuation.dispatcher
    // The dispatcher wants to dispatch: hand the continuation over and suspend
    val needDispatch: Boolean = dispatcher.isDispatchNeededSafely(context)
    if (needDispatch) {
        // State and resume mode are set before handing over, since the dispatcher may run the
        // continuation at once.
        dispatchedContinuation.state = Unit
        dispatchedContinuation.resumeMode = 1
        dispatcher.dispatchYield(context, dispatchedContinuation)
        return@sc COROUTINE_SUSPENDED
    }

    // The marker records whether the dispatcher ran the continuation unconfined
    val marker = YieldMarker()
    // Passing the marker in the context lets dispatchYield report an unconfined run.
    val extendedContext = context + marker
    dispatchedContinuation.state = Unit
    dispatchedContinuation.resumeMode = 1
    dispatcher.dispatchYield(extendedContext, dispatchedContinuation)
    if (marker.wasUnconfined) {
        val eventLoop = getOrCreate()
        val queue = eventLoop.taskQueue
        if (queue == null || queue.isEmpty()) {
            // nothing queued, just avoid suspension
        } else if (eventLoop.isUnconfined()) {
            // An unconfined loop is already running: queue the continuation and suspend
            dispatchedContinuation.state = Unit
            dispatchedContinuation.resumeMode = 1
            eventLoop.enqueue(dispatchedContinuation)
            return@sc COROUTINE_SUSPENDED
        } else {
            // Run the continuation here and drain the queued tasks
            eventLoop.incrementUseCount(true)
            try {
                dispatchedContinuation.run()
                while (eventLoop.processNextTask()) {
                }
            } catch (e: Throwable) {
                dispatchedContinuation.handleFatalException(e)
            } finally {
                eventLoop.decrementUseCount(true)
            }
        }
    } else {
        // The dispatcher took the continuation -- just suspend
        return@sc COROUTINE_SUSPENDED
    }
    Unit
}
