package unnamed

/**
 * Makes the read-only value writable; implementations must accept assignment.
 */
interface MutableValue<T> : ReadableValue<T> {
    override var value: T
}
