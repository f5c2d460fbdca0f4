package unnamed

/** Names the code that created a throwable, for log messages. */
object StackTraceHelper {
    /** "class.method" of the throwable's top frame: the method that created it. */
    fun callerName(throwable: Throwable): String =
        throwable.stackTrace.firstOrNull()?.let { "${it.className}.${it.methodName}" } ?: "unknown"
}
