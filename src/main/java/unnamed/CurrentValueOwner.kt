package unnamed

/** Owns a value that changes over time; [currentValue] reads it now. */
interface CurrentValueOwner {
    val currentValue: Any?
}
