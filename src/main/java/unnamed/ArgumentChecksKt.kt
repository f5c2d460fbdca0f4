/*
 * Helpers that throw IllegalArgumentException or IllegalStateException with the given message;
 * each returns Nothing, so code after a call is unreachable.
 */
package unnamed

fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String): Nothing {
    throw IllegalStateException(message)
}

fun throwIllegalStateNamed(message: String): Nothing {
    throw IllegalStateException(message)
}
