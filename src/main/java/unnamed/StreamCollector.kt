package unnamed

/** kotlinx.coroutines' FlowCollector: receives the values a flow emits. */
typealias StreamCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
