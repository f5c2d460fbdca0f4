package unnamed

/** The coroutines FlowCollector under the names the code gives it. */
typealias FlowCollector2<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
