/*
 * Three names for one call: each returns a new MutableStateFlow, so callers who share a value must
 * share the returned flow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Makes MutableStateFlows holding an initial value. */
object FlowFactory {
    fun <T> wrap(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    fun <T> newState(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
