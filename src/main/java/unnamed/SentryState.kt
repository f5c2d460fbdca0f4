package unnamed

/**
 * Whether Sentry reporting runs in this process: SentryInitCoroutine activates it once the SDK is
 * initialized and its log sink registered.
 */
class SentryState private constructor() {
    @Volatile
    var isActive: Boolean = false
        private set

    fun activate() {
        isActive = true
    }

    companion object {
        private val instance = SentryState()

        @JvmStatic
        fun get(): SentryState = instance
    }
}
