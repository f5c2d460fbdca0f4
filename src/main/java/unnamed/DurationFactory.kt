/*
 * Adds a Duration companion factory that wraps a Long in PackedLongParcelable.
 */
package unnamed

fun Duration.Companion.of(value: Long): PackedLongParcelable = PackedLongParcelable(value = value)
