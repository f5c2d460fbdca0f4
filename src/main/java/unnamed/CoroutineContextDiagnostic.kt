package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Attached as suppressed to an unhandled coroutine exception so that the report names the
 * coroutine's context; it carries no stack trace of its own.
 */
class CoroutineContextDiagnostic(private val context: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String = context.toString()

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
