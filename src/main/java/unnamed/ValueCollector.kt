package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector of a flow's values, under another name. */
typealias ValueCollector<T> = FlowCollector<T>

/** A cold flow of values, under the names the flow operators use. */
typealias ValueFlow<T> = kotlinx.coroutines.flow.Flow<T>

typealias ValueStream<T> = kotlinx.coroutines.flow.Flow<T>
