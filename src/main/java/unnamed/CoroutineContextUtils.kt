/*
 * Merges coroutine contexts and walks continuation frames. mergeContexts2 first folds each context
 * with FlagReducer. If neither fold yields true, it just adds the two contexts. Otherwise
 * CoroutineMerger2 folds context1 while holding a Ref to what remains of context2, and that
 * remainder is refolded with Reduce when context2's flag was set. newCoroutineContext builds on
 * this merge. updateCoroutineFrame climbs caller frames to save thread-local state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

internal fun mergeContexts2(
    context1: CoroutineContext,
    context2: CoroutineContext, safeMode: Boolean
): CoroutineContext {
    val hasInterceptor1 = context1.fold(false, FlagReducer())
    val hasInterceptor2 = context2.fold(false, FlagReducer())

    if (!hasInterceptor1 && !hasInterceptor2)
        return context1 + context2 // fast path

    // The Ref is handed to CoroutineMerger2, which may replace it during the fold. Whatever
    // remains is appended after mergeResult.
    val result = Ref.ObjectRef<CoroutineContext>()
    result.element = context2
    val mergeResult = context1.fold<CoroutineContext>(EmptyCoroutineContext, CoroutineMerger2(result, safeMode))
    if (hasInterceptor2) {
        result.element = result.element.fold<CoroutineContext>(EmptyCoroutineContext, Reduce())
    }
    return mergeResult + result.element
}

internal fun CoroutineScope4.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts2(coroutineContext, context, true)
    val dispatcher = DispatcherHolder.defaultDispatcher
    // Fall back to the default dispatcher when no interceptor is present
    return if (combined !== dispatcher && combined[ContinuationInterceptor] == null) combined + dispatcher else combined
}

internal fun Continuation<*>.updateCoroutineFrame(context: CoroutineContext, oldValue: Any?): ThreadLocalDispatchContinuation<*>? =
    if (this is CoroutineStackFrame && context[DispatcherKey] != null) {
        var result: ThreadLocalDispatchContinuation<*>? = null
        var caller: CoroutineStackFrame = this
        // The receiver frame itself is never checked. The climb ends at a
        // DispatchedCoroutineFrame, at a frame with no caller, or at the first
        // ThreadLocalDispatchContinuation, otherwise returning null.
        while (caller !is DispatchedCoroutineFrame) {
            caller = caller.callerFrame ?: break
            if (caller is ThreadLocalDispatchContinuation<*>) {
                result = caller
                break
            }
        }
        result?.saveThreadLocal(context, oldValue)
        result
    } else
        null
