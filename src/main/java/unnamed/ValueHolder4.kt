package unnamed

/**
 * Wraps a single HeldValue in a final field exposed directly to Java.
 */
class ValueHolder(@JvmField val value: HeldValue)
