package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' runBlocking in its compiled forms (lost name). */
object YD {
    @JvmStatic
    fun <T> a(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

    @JvmStatic
    fun <T> b(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
