package unnamed

/**
 * Holds the default flow concurrency.
 */
object FlowBufferConfig {

    /**
     * Always 0; the init block never assigns it.
     */
    @JvmField
    val DEFAULT_CONCURRENCY: Int = 0

    init {
        // The system property is read and range-checked, but its value is not kept
        h24.a("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)
    }
}
