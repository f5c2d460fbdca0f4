package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal object CoroutineBuilders {
    public fun <T> CoroutineScope4.async(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope4.() -> T
    ): DeferredJob<T> {
        val newContext = newCoroutineContext(context)
        val coroutine = DeferredJob<T>(newContext, true)
        coroutine.start(StartMode.DEFAULT, coroutine, block)
        return coroutine
    }

    public fun CoroutineScope4.launchCoroutine(
        context: CoroutineContext,
        start: StartMode,
        block: suspend CoroutineScope4.() -> Unit
    ): CoroutineJob {
        val newContext = newCoroutineContext(context)
        // Only LAZY gets a CoroutineRunner holding the block; every other mode creates a job that
        // is active from construction.
        val coroutine = if (start == StartMode.LAZY)
            CoroutineRunner(newContext, block) else
            CoroutineJob(newContext, active = true)
        coroutine.start(start, coroutine, block)
        return coroutine
    }

    public fun CoroutineScope4.launchCoroutineDefault(
        context: CoroutineContext = EmptyCoroutineContext,
        start: StartMode = StartMode.DEFAULT,
        block: suspend CoroutineScope4.() -> Unit
    ): CoroutineJob {
        return launchCoroutine(context, start, block)
    }

    /**
     * Runs [block] in the caller's context combined with [context] and returns its result.
     */
    public suspend fun <T> withCoroutineContext(
        context: CoroutineContext,
        block: suspend CoroutineScope4.() -> T
    ): T = suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        // Plain addition is used when the fold over context yields false; otherwise mergeContexts
        // combines the two contexts.
        val newContext = if (!context.fold(false, ContextFoldPredicate())) {
            oldContext + context
        } else {
            mergeContexts(oldContext, context, false)
        }
        checkActive(newContext)
        // Identical context: block runs undispatched in the caller's frame, with no thread-context
        // update.
        if (newContext === oldContext) {
            val coroutine = ScopedCoroutine(uCont, newContext)
            runUndispatched(coroutine, coroutine, block)
        } else if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
            val coroutine = DispatchedScopeCoroutine(uCont, newContext)
            startCancellable(block, coroutine, coroutine)
            // Suspends unless the block has already completed
            var result: Any? = COROUTINE_SUSPENDED
            // Decision 0 means undecided: CAS to 1 and return COROUTINE_SUSPENDED. 2 means the
            // block already finished, so its state is returned or its failure rethrown; any other
            // value throws.
            do {
                val decision = DispatchedScopeCoroutine.decisionUpdater
                val current = decision.get(coroutine)
                if (current != 0) {
                    if (current != 2) {
                        throw IllegalStateException("Already suspended")
                    }
                    result = unboxState(StatefulJob.stateUpdater.get(coroutine))
                    if (result is FailedCompletion) {
                        throw result.cause
                    }
                    break
                }
            } while (!decision.compareAndSet(coroutine, 0, 1))
            result
        } else {
            // Same interceptor, other elements changed: runs in place, with thread-context
            // elements installed for the call and restored even on exception.
            val coroutine = UndispatchedScopeCoroutine(uCont, newContext)
            val scopeContext = coroutine.scopeContext
            val oldValue = updateThreadContext(scopeContext, null)
            try {
                runUndispatched(coroutine, coroutine, block)
            } finally {
                restoreThreadContext(scopeContext, oldValue)
            }
        }
    }
}
