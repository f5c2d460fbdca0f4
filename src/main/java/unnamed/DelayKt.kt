/*
 * Coroutine suspension helpers. suspendUntilResumed parks a cancellable continuation that nothing
 * here resumes. delay schedules the resume through the context's interceptor when it is a
 * DelayedTaskScheduler, otherwise through a shared fallback dispatcher. Duration delays are first
 * rounded up to whole milliseconds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun suspendUntilResumed(): Nothing =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val cont = SuspendedContinuation<Nothing>(continuation.intercepted(), 1)
        cont.initCancellability()
        cont.getResult()
    }

internal suspend fun delay(milliseconds: Long) {
    // Zero or negative delays return at once without suspending.
    if (milliseconds <= 0L) return
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val cont = SuspendedContinuation<Unit>(continuation.intercepted(), 1)
        cont.initCancellability()
        // Long.MAX_VALUE schedules no resume, so the coroutine stays suspended until it is
        // cancelled or resumed elsewhere.
        if (milliseconds < Long.MAX_VALUE) {
            getDelayProvider(cont.context).scheduleResume(milliseconds, cont)
        }
        cont.getResult()
    }
}

internal suspend fun delayFor(duration: Duration): Unit = delay(duration.toMillisCeil())

/** [delayFor] under kotlinx's overload name, so that `delay(1.minutes)` in this package resolves. */
internal suspend fun delay(duration: Duration): Unit = delayFor(duration)

internal fun getDelayProvider(context: CoroutineContext): DelayedTaskScheduler =
    context[ContinuationInterceptor] as? DelayedTaskScheduler ?: DelayDispatcherHolder.delayDispatcher

internal fun Duration.toMillisCeil(): Long {
    val longMilliseconds = if (this.isPositive()) {
        (this + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    } else {
        0L
    }
    return longMilliseconds
}
