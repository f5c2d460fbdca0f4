@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kotlinx.coroutines' builders (BuildersKt) under their lost names; a null context or start, as
 * the callers pass them with the `defaults` mask, is the builder's default.
 */
object ZD {
    /** async. */
    @JvmStatic
    fun <T> a(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, defaults: Int): Deferred<T> =
        scope.async(context ?: EmptyCoroutineContext, block = block)

    /** launch. */
    @JvmStatic
    fun c(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** withContext. */
    @JvmStatic
    suspend fun <T> d(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
