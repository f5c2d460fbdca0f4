/*
 * Declares how an observed Int becomes a stream of sharing commands. Its defaults are eager
 * sharing, a fallback policy and a range from 0 to Long.MAX_VALUE.
 */
package unnamed

import kotlinx.coroutines.flow.SharingCommand

interface ScrollObserverSource {
    fun observe(index: ObservableValue<Int>): ValueStream<SharingCommand>

    object Defaults {
        @JvmField
        val standardPolicy: kotlinx.coroutines.flow.SharingStarted = kotlinx.coroutines.flow.SharingStarted.Eagerly

        @JvmField
        val fallbackPolicy: FallbackPolicy = FallbackPolicy()

        @JvmStatic
        fun unlimitedRange(): ScrollRange = ScrollRange(0L, Long.MAX_VALUE)
    }
}
