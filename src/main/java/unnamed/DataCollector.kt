package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx's FlowCollector under the name the [DataFlow] collectors use. */
typealias DataCollector<T> = FlowCollector<T>
