package unnamed

import java.util.Collections

/** An unmodifiable copy of the list. */
fun <T> List<T>.toReadOnlyList(): List<T> = Collections.unmodifiableList(toList())
