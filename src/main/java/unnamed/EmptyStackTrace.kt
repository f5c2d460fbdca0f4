package unnamed

/** A reusable, empty stacktrace instance. */
@JvmField
public val EmptyStackTrace: Array<out StackTraceElement?> = emptyArray()
