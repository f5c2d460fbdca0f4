package unnamed

/** A Room query's flow under the name QuickActionDao gives it (the query's flow body wrapped as a Flow). */
typealias FlowWrapper<T> = QueryFlow<T>
