package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector which ignores input values and throws the given exception on each emit. */
internal class ThrowingCollector(
    @JvmField
    val e: Throwable
) : FlowCollector<Any?> {
    /**
     * Every emit throws the same instance e, ending collection at the first value.
     */
    override suspend fun emit(value: Any?): Unit = throw e
}
