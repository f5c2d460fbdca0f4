/*
 * Runs the callback for a call only when at least throttleMs have passed since the last accepted
 * call, dropping the rest.
 */
package unnamed

class Throttler<T>(
    private val throttleMs: Int = 1000,
    private val onThrottleFirst: (T) -> Unit,
) {
    /**
     * Starts at 0, so the first call always passes.
     */
    private var lastTriggerMs = 0L

    fun throttle(param: T) {
        if (System.currentTimeMillis() - lastTriggerMs < throttleMs) {
            return
        }

        lastTriggerMs = System.currentTimeMillis()
        onThrottleFirst(param)
    }
}
