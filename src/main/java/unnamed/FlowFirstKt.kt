/*
 * Returns a flow's first element, or its first element that matches a predicate. Each function
 * collects into a holder that starts as the NULL marker. A FlowAbortException whose value is that
 * same collector counts as a normal early stop, and any other exception is rethrown.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.jvm.internal.Ref

public suspend fun <T> Flow<T>.first(): T {
    val result = Ref.ObjectRef<Any?>()
    result.element = NULL
    val collector = ElementCapture<T>(result)
    try {
        collect(collector)
    } catch (e: FlowAbortException) {
        // Only an abort raised by this collector ends the collection normally.
        if (e.value !== collector) throw e
        // Even after the early stop, ensureActive still throws if the calling coroutine has been
        // cancelled.
        coroutineContext.ensureActive()
    }
    // If the holder still holds NULL, the flow completed without storing an element, and
    // NoSuchElementException is thrown.
    val element = result.element
    @Suppress("UNCHECKED_CAST")
    return if (element === NULL) throw NoSuchElementException("Expected at least one element")
    else element as T
}

public suspend fun <T> Flow<T>.firstMatching(predicate: suspend (T) -> Boolean): T {
    val result = Ref.ObjectRef<Any?>()
    result.element = NULL
    @Suppress("UNCHECKED_CAST")
    val collector = ResumableCollector(predicate, result as Ref.ObjectRef<T>)
    try {
        collect(collector)
    } catch (e: FlowAbortException) {
        // Only an abort raised by this collector ends the collection normally.
        if (e.value !== collector) throw e
        coroutineContext.ensureActive()
    }

    val element = result.element
    @Suppress("UNCHECKED_CAST")
    return if (element === NULL) throw NoSuchElementException("Expected at least one element matching the predicate")
    else element as T
}
