/*
 * Builds debug strings for objects and continuations from their simple class name and their
 * identity hash in hex.
 */
package unnamed

import kotlin.coroutines.Continuation

fun getSimpleClassName(any: Any): String = any.javaClass.simpleName

fun identityHashHex(any: Any): String = Integer.toHexString(System.identityHashCode(any))

/** The two helpers above, under the name MainDispatcherBase calls them through. */
object CoroutineDebug {
    fun getSimpleClassName(any: Any): String = unnamed.getSimpleClassName(any)

    fun identityHashHex(any: Any): String = unnamed.identityHashHex(any)
}

/**
 * DebugContinuation supplies its own text; for any other continuation, a toString that throws
 * falls back to the full class name.
 */
fun continuationDebugString(continuation: Continuation<*>): String = when (continuation) {
    is DebugContinuation -> continuation.toString()
    else -> runCatching {
        continuation.toString() + "@" + identityHashHex(continuation)
    }.getOrElse {
        continuation.javaClass.name + "@" + identityHashHex(continuation)
    }
}
