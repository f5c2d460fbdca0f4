package unnamed

object BuildFlags {
    /**
     * Evaluated once when the object initializes; false under unit tests, true otherwise.
     */
    val DEBUG = !UnitTestDetector.isRunningInTest()

    /** [DEBUG] under the name the plug-ins' log guards read. */
    val isDebug: Boolean get() = DEBUG

    /** The core log category, as the callers that read the flags by BuildConfig2 name it. */
    val CORE: LogCategory get() = LogCategory.CORE

    /** Whether [category] is logged ([LogCategory.isEnabled]). */
    fun isLoggingEnabled(category: LogCategory): Boolean = LogCategory.isEnabled(category)
}
