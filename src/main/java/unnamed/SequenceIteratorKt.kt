/*
 * Null-checks the receiver and message under the given parameter names, then returns the
 * sequence's iterator without calling message.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.sequences.Sequence

fun <T, R> Sequence<T>.iterate(str: String, message: (t: T) -> R, any: String): Iterator<T> {
    Intrinsics.checkNotNullParameter(this, str)
    Intrinsics.checkNotNullParameter(message, any)
    return iterator()
}
