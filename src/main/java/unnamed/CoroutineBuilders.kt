package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async as kxAsync
import kotlinx.coroutines.launch as kxLaunch

/**
 * kotlinx's coroutine builders (launch, async, withContext), as extensions and in the static forms
 * the compiled callers use: launch and launchCoroutineDefault take the scope first and a mask whose
 * bit 0 selects the default context and bit 1 the default start.
 */
internal object CoroutineBuilders {
    public fun <T> CoroutineScope4.async(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope4.() -> T
    ): Deferred<T> = kxAsync(context, block = block)

    public fun CoroutineScope4.launchCoroutine(
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope4.() -> Unit
    ): CoroutineJob = kxLaunch(context, start, block)

    public fun CoroutineScope4.launchCoroutineDefault(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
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
    ): T = kotlinx.coroutines.withContext(context, block)

    /** [withCoroutineContext] under the other names the callers use (its JVM name kept apart from the compiled form below). */
    @JvmName("withContextSuspending")
    public suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    public suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * [withContext] in its compiled form, for callers that pass the continuation themselves: the
     * result, or COROUTINE_SUSPENDED when [continuation] is resumed later.
     */
    @JvmStatic
    public fun <T> withContext(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> T,
        continuation: Continuation<T>,
    ): Any? {
        val call: suspend () -> T = { kotlinx.coroutines.withContext(context, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Launches [block] in [scope]; see the class comment for [mask]. */
    @JvmStatic
    public fun launchCoroutineDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLaunchers.launch(scope, context, start, block, mask)

    /** [launchCoroutineDefault] under the compiled name the Java callers use. */
    @JvmStatic
    @JvmName("launchCoroutineDefault\$default")
    public fun launchCoroutineDefaultCompiled(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launchCoroutineDefault(scope, context, start, block, mask)

    /** Launches [block] in [scope] with the default context and start. */
    public fun launchCoroutineDefault(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.kxLaunch(block = block)

    /** Launches [block] in [scope] with [context] and the default start. */
    public fun launchCoroutineDefault(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        scope.kxLaunch(context, block = block)

    @JvmStatic
    public fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launchCoroutineDefault(scope, context, start, block, mask)

    /** Starts [block] in [scope] with [context] (the default when null) and returns its deferred result (JVM name kept apart from the extension form). */
    @JvmName("asyncIn")
    public fun <T> async(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> T): Deferred<T> =
        scope.kxAsync(context ?: EmptyCoroutineContext, block = block)
}

/** [Deferred.await] under the name the events draft sync (PairDraftSyncCoroutine) calls it by. */
suspend fun <T> Deferred<T>.awaitValue(): T = await()
