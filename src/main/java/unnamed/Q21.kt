@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.flow.Flow

/** kotlinx-coroutines' Flow under its lost name. */
typealias Q21<T> = Flow<T>

/** Flow.collect in its compiled name. */
suspend fun <T> Q21<T>.d(collector: kotlinx.coroutines.flow.FlowCollector<T>) = collect(collector)
