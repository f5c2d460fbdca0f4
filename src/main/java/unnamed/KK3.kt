@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/** kotlinx-coroutines' SharedFlow under its lost name. */
typealias KK3<T> = SharedFlow<T>

/** SharedFlow.collect in its compiled name; it never returns normally. */
suspend fun <T> KK3<T>.d(collector: FlowCollector<T>): Nothing = collect(collector)
