package unnamed

/**
 * For every source that reports itself ready, records a cleanup step and takes
 * its result as the new value. Returns the last value.
 */
suspend fun collectResults(
    sources: List<ResultSource2<Any>>,
    results: ArrayList<suspend () -> Unit>,
    initial: Any?
): Any? {
    // With no ready source, initial is returned unchanged.
    var current = initial
    for (source in sources) {
        if (source.state as Boolean) {
            // Each ready source adds one deferred call to getValue, in source order.
            results.add { source.value }
            // The last ready source wins.
            current = source.value
        }
    }
    return current
}
