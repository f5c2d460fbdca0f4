/*
 * Passes an uncaught coroutine exception to each registered provider in order, then to the current
 * thread's uncaught-exception handler. A provider that throws does not stop the remaining
 * providers, because its failure is reported to the handler immediately.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineExceptionReporter {
    @JvmStatic
    fun handleCoroutineException(e: Throwable, context: CoroutineContext) {
        val providers = ExtensionProviders.providers
        for (i in providers.indices) {
            val provider = providers[i]
            try {
                provider.handleError(e, context)
            } catch (t: Throwable) {
                val original = e
                // If the provider rethrew the same exception, it is reported unchanged, because
                // adding an exception as suppressed to itself throws.
                val repl =
                    if (original === t) original else RuntimeException("Exception while trying to handle coroutine exception", t).also {
                        it.addSuppressed(original)
                    }
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, repl)
            }
        }
        try {
            // Any failure while attaching the context diagnostic is ignored, so the final report
            // still happens.
            e.addSuppressed(CoroutineContextDiagnostic(context))
        } catch (ignore: Throwable) {
        }
        val currentThread = Thread.currentThread()
        currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, e)
    }
}
