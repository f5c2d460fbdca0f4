package unnamed

/**
 * Holds the default flow concurrency.
 */
object FlowBufferConfig {

    /**
     * Assigned by the init block from the system property, or its default.
     */
    @JvmField
    val DEFAULT_CONCURRENCY: Int

    init {
        // The system property is read and range-checked, and its value is kept
        DEFAULT_CONCURRENCY = h24.a("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)
    }
}
