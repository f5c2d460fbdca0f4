/*
 * Follows a press across pointer events on a ValueWrapper receiver, keeping startRef on the
 * pointer being tracked and selectedRef on its latest change. Each loop reads one event at the
 * Main pass and one at the Final pass. Either read can end the loop, but the tracking update still
 * runs for that last event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlin.jvm.internal.Ref

class LoadStateLambda(
    val startRef: Ref.ObjectRef<Pressable>,
    val selectedRef: Ref.ObjectRef<Pressable>,
) {
    suspend fun ValueWrapper.invoke() {
        var shouldExit = false
        while (!shouldExit) {
            // The loop ends once every change has gone up, or once any change is consumed or
            // leaves size plus extendedTouchPadding.
            val event = awaitPointerEvent(MainDispatcher.Main)
            if (event.changes.all { JobChecker.changedToUp(it) }) {
                shouldExit = true
            }
            if (event.changes.any { it.isConsumed || JobChecker.isOutOfBounds(it, size, extendedTouchPadding) }) {
                shouldExit = true
            }
            // In the second read, at the Final pass, a consumed change also ends the loop.
            val finalEvent = awaitPointerEvent(MainDispatcher.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                shouldExit = true
            }

            // Follow the tracked pointer, or move on to another pressed one once it is up
            if (DelayHelper.isPointerUp(event, startRef.element.id)) {
                // The first change still pressed becomes both the tracked and the selected
                // pointer; with none pressed the gesture is over.
                val pressed = event.changes.firstOrNull { it.pressed }
                if (pressed != null) {
                    startRef.element = pressed
                    selectedRef.element = pressed
                } else {
                    shouldExit = true
                }
            } else {
                // firstOrNull leaves selectedRef null when no change matches the tracked id.
                selectedRef.element = event.changes.firstOrNull { StateMatcher.matches(it.id, startRef.element.id) }
            }
        }
    }
}
