/*
 * `reduceMotion` is computed once when the object initializes: true outside tests and false while
 * unit tests run.
 */
package unnamed

object MotionConfig {
    val reduceMotion: Boolean = !UnitTestDetector.isRunningInTest()
}
