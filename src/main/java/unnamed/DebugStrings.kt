package unnamed

/** How the coroutine internals name objects in their toString: simple class name and identity hash in hex. */
object DebugStrings {
    fun classSimpleName(value: Any): String = value::class.java.simpleName

    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
