/*
 * Combines several flows into one. Each source flow is collected in its own child coroutine, which
 * sends index-tagged values into a shared buffer. The parent loop keeps the latest value for each
 * index and calls transform once every index has delivered at least one value. Pending values are
 * drained in batches, so several of them can fold into a single transform call. Whichever child
 * finishes last closes the buffer, which ends the parent loop.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class CombineFlowsCollector<R, T>(
    private val collector: FlowCollector<R>,
    private val arrayFactory: () -> Array<T?>?,
    private val transform: suspend FlowCollector<R>.(Array<T?>) -> Unit,
    private val flows: Array<Flow3<T>>
) {
    suspend fun combine() = coroutineScope {
        val size = flows.size
        // With no flows, no child is launched and transform is never called.
        if (size == 0) return@coroutineScope
        // Holds one slot per flow for its latest value; the marker tells a flow that has never
        // emitted apart from one that emitted null.
        val nulls: Array<Any?> = Array(size) { UNINITIALIZED_MARKER }
        val channel = BufferFactory.create(size, 6, null)
        val remainingCollectors = AtomicInteger(size)
        for (i in 0 until size) {
            // Coroutine for each flow
            launch {
                CombineChildCollector(flows, i, remainingCollectors, channel).run()
            }
        }
        // versions[i] equals the current round once flow i has delivered in that round; rounds
        // start at 1, so the zero default means not yet.
        val versions = ByteArray(size) // 0 by default
        var currentVersion = 1
        var ready = size

        while (true) {
            // Receiving from the closed buffer gives null, which ends the loop.
            var element = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val (index, value) = element
                // ready counts flows that still lack a first value. For example, with three flows,
                // values from indices 0 and 2 leave ready at 1, so transform is not called yet.
                if (nulls[index] === UNINITIALIZED_MARKER) --ready
                nulls[index] = value
                // Stop draining once the same flow delivers twice in this round
                if (versions[index] == currentVersion.toByte()) break
                versions[index] = currentVersion.toByte()
                element = channel.tryReceive().getOrNull() ?: break // No value -- break inner loop
            }
            if (ready == 0) {
                val transformArray = arrayFactory()
                // Without a factory array, transform gets the live slot array, which later rounds
                // overwrite; otherwise it gets a copy.
                if (transformArray == null) {
                    @Suppress("UNCHECKED_CAST")
                    collector.transform(nulls as Array<T?>)
                } else {
                    @Suppress(
                        "UNCHECKED_CAST",
                        "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS"
                    )
                    (nulls as Array<T>).copyInto(transformArray)
                    collector.transform(transformArray)
                }
            }
            ++currentVersion
        }
    }

    private class CombineChildCollector<T>(
        private val flows: Array<Flow3<T>>,
        private val index: Int,
        private val remaining: AtomicInteger,
        private val channel: SharedFlowBuffer
    ) {
        suspend fun run() {
            try {
                flows[index].collect(IndexedCollector(channel, index))
            } finally {
                // The last one closes channel for all the others
                if (remaining.decrementAndGet() == 0) {
                    channel.closeWithoutCause()
                }
            }
        }

        private class IndexedCollector(
            private val channel: SharedFlowBuffer,
            private val index: Int
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                channel.send(IndexedValue(index, value))
                yieldIfDispatchNeeded()
            }
        }
    }
}
