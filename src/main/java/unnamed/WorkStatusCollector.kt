/*
 * Awaits one gesture event through TapMath, passes it to listener.update, then picks at most one
 * TapMath handler. A pressed event whose flags share a bit with 33 and that has no consumed change
 * goes to handleReleased. Any other pressed event returns with no handler called. An unpressed
 * event goes to handleSingleTap when listener.streak is 1, and to handleMultiTap otherwise,
 * including 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

suspend fun CoroutineScopeLike.WorkStatusCollector(
    listener: StreakTracker,
    config: TapHandlers.ClickConfig,
    settings: TapHandlers.ClickSettings
) {
    val event: GestureEvent = TapMath.awaitEvent(this@WorkStatusCollector)
    listener.update(event)
    val isPressed: Boolean = TapMath.isPressed(event)
    var hasConsumed = false
    var i: Int
    if (isPressed && (event.flags and 33) != 0) {
        val changes: List<GestureChange> = event.changes
        val size = changes.size
        // An empty changes list leaves hasConsumed false and so leads to handleReleased.
        for (i2 in 0 until size) {
            if (changes.get(i2).isConsumed) {
                hasConsumed = true
                break
            }
        }
        if (!hasConsumed) {
            TapMath.handleReleased(this@WorkStatusCollector, config, listener, event)
            return
        }
    }
    if (isPressed) {
        return
    }
    // The streak is read after update(event) has run on this event.
    i = listener.streak
    if (i == 1) {
        TapMath.handleSingleTap(this@WorkStatusCollector, settings, event)
    } else {
        TapMath.handleMultiTap(this@WorkStatusCollector, settings, event)
    }
}
