package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow, the type that Sentinel.wrap makes, under the name its holders use. */
public typealias MutableValue2<T> = MutableStateFlow<T>

/** A new state flow holding [value]. */
public fun <T> MutableValue2(value: T): MutableValue2<T> = MutableStateFlow(value)
