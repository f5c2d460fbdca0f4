/*
 * Wraps one Int so that equality compares only that Int.
 */
package unnamed

@JvmInline
value class IntInlineEquality(val value: Int)
