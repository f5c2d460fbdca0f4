package unnamed

/**
 * The flag is computed once, on first access, and never changes afterwards.
 */
object FeatureFlags {

    /**
     * Enabled in all environments except unit tests.
     */
    val enabled:Boolean = !UnitTestDetector.isRunningInTest()
}
