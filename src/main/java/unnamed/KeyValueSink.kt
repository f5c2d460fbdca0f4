package unnamed

/**
 * T ties each value's type to its key at compile time.
 */
interface KeyValueSink {
    fun <T> setValue(key: TypedKey<T>, value: T)
}
