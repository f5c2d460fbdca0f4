/*
 * Context element, found by its Key, that is given a thrown error and the context it arose in.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

interface ErrorHandlerElement : CoroutineContext.Element {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleError(throwable: Throwable, context: CoroutineContext)

    object Key : CoroutineContext.Key<ErrorHandlerElement>
}
