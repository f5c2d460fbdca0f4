package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector of a flow's values, under another name. */
typealias ValueCollector<T> = FlowCollector<T>
