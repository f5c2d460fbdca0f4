/*
 * Coroutine error handler that forwards the exception to the platform's uncaught-exception
 * pre-handler, found by reflection on Thread, but only on API levels 26 and 27. The lookup runs
 * once, and its result is cached in a volatile field, including null when no suitable method
 * exists. On other API levels the exception is not forwarded.
 */
package unnamed

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class UncaughtExceptionHandlerElement : AbstractCoroutineContextElement(ErrorHandlerElement.Key), ErrorHandlerElement {

    // Cached lookup result; `this` means the method has not been looked up yet.
    @Volatile
    private var _preHandler: Any? = this

    override fun handleError(e: Throwable, context: CoroutineContext) {
        if (Build.VERSION.SDK_INT in 26..27) {
            // cache the method reference
            val preHandlerMethod = _preHandler.let {
                // A cached null also returns here, so a failed lookup is not retried.
                if (it !== this) return@let it as Method?
                val newValue = try {
                    val method = Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                    if (!Modifier.isPublic(method.modifiers) ||
                        !Modifier.isStatic(method.modifiers)) {
                        null
                    } else {
                        method
                    }
                } catch (e: Throwable) {
                    null // cannot be found
                }
                _preHandler = newValue
                newValue
            }
            // A null method or a result that is not a handler skips the call.
            val preHandler = preHandlerMethod?.invoke(null) as? Thread.UncaughtExceptionHandler

            preHandler?.uncaughtException(Thread.currentThread(), e)
        }
    }
}
