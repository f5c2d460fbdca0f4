package unnamed

object BuildFlags {
    /**
     * Evaluated once when the object initializes; false under unit tests, true otherwise.
     */
    val DEBUG = !UnitTestDetector.isRunningInTest()
}
