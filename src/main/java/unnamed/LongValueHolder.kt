package unnamed

/**
 * A mutable holder of one Long (ZeroValueFactory makes a new one at 0L on each call).
 */
class LongValueHolder(@JvmField var value: Long)
