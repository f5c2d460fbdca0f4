/*
 * A KeyedEntry over any non-null value, adding no members.
 */
package unnamed

internal class ValueWrapper(value: Any) : KeyedEntry(value)
