package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Lost name of kotlinx.coroutines' flow terminal operator collectLatest, in its compiled form. */
object c31 {
    /** collectLatest in its compiled form, called with the caller's continuation: COROUTINE_SUSPENDED or Unit. */
    @JvmName("bCompiled")
    fun <T> b(flow: Flow<T>, action: Function2<T, Continuation<Unit>, Any?>, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (T) -> Unit
        return (suspend { flow.collectLatest(block) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
