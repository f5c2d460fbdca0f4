/*
 * Watches each gesture on a ViewHost: unconsumed hits with a masked flag bit set go to
 * TapMath.handleRelease, and misses go to TapMath.handleMiss.
 */
package unnamed

class ConfigCollector(
    private val visibility: VisibilityTracker,
    private val progress: ProgressListener
) {
    suspend fun ViewHost.collect() {
        // Created once per collect call rather than per gesture, so streak state carries across
        // gestures.
        val streak = StreakTracker(viewConfiguration)

        awaitEachGestureScope {
            val event = TapMath.awaitPointerEvent(this)
            if (TapMath.isHit(event) && ((event.flags and 0x21) != 0)) {
                if (event.changes.none { it.isConsumed }) {
                    TapMath.handleRelease(this, visibility, streak, event)
                } else {
                    return@awaitEachGestureScope
                }
            }

            if (!TapMath.isHit(event)) {
                TapMath.handleMiss(this, progress, event)
            }
        }
    }
}
