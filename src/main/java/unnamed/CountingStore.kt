package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector RetryCountCoroutine emits the persistent value to. */
typealias ValueEmitter = FlowCollector<Any?>

/** A value's hash, its retry count and the value: the same three values ValueWrapper2 holds, in that order. */
typealias CountedValue = ValueWrapper2<Any?>

/** The store RetryCountCoroutine reads the retry count from and posts a forced model update to. */
interface CountingStore<T> {
    val events: Events

    fun counter(): RetryCounter

    interface RetryCounter {
        fun getCount(): Int
    }

    interface Events {
        fun post(value: CountedValue)
    }
}
