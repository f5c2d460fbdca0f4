/*
 * Wraps a raw resource id so it cannot be mixed up with other Ints.
 */
package unnamed

@JvmInline
value class RawRes(val resId: Int)
