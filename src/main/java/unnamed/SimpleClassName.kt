package unnamed

/** The simple class name of [value], for log and debug strings ([DebugStrings.classSimpleName]). */
fun simpleClassName(value: Any): String = DebugStrings.classSimpleName(value)
