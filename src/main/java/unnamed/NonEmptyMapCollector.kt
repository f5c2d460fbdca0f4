package unnamed

class NonEmptyMapCollector<T>(val downstream: ValueCollector<T>) : ValueCollector<T> {

    // Forwards only maps that contain at least one entry.
    override suspend fun emit(value: T) {
        // Throws if the value is null or is not a map.
        val map = value as Map<*, *>
        if (map.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
