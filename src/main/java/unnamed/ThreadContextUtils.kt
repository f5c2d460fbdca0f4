@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' thread-context elements: install a context's elements on the current thread
 * and restore the thread afterwards. [countFolder] is the marker for a context with none.
 */
object ThreadContextUtils {
    val countFolder: Any get() = kotlinx.coroutines.internal.NO_THREAD_ELEMENTS

    @JvmStatic fun countThreadElements(context: CoroutineContext): Any =
        kotlinx.coroutines.internal.threadContextElements(context)

    @JvmStatic fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    @JvmStatic fun restoreThreadContext(context: CoroutineContext, oldState: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
}
