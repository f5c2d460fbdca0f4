package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Repeatedly runs [block] inside a single pointer event scope while the coroutine is active,
 * waiting for all pointers to be up after each gesture.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captured before entering the pointer scope so the loop checks the caller's coroutine.
    val currentContext = coroutineContext
    // One scope for every gesture, so no events are lost between gestures.
    awaitPointerEventScope {
        while (currentContext.isActive) {
            try {
                block()
                awaitPointersUp()
            } catch (e: CancellationException) {
                // Still active means only the gesture was cancelled, so wait for release and
                // continue; otherwise cancellation must propagate.
                if (currentContext.isActive) {
                    // The current gesture was canceled.
                    awaitPointersUp()
                } else {
                    throw e
                }
            }
        }
    }
}

/**
 * Suspends until none of the pointers of the current event is pressed any more.
 */
suspend fun AwaitPointerEventScope.awaitPointersUp() {
    // Returns at once if nothing is pressed; otherwise waits in the Final pass for an event with
    // no pressed pointer.
    if (currentEvent.changes.any { it.pressed }) {
        var finalEvent: PointerEvent
        do {
            finalEvent = awaitPointerEvent(PointerEventPass.Final)
        } while (finalEvent.changes.any { it.pressed })
    }
}

/**
 * Repeatedly runs [block] while the coroutine is active, waiting for all pointers to be up
 * after each run. Events between runs may be dropped; use [awaitEachGesture] instead.
 */
@Deprecated(
    message = "Use awaitEachGesture instead. forEachGesture() can drop events between gestures.",
    replaceWith = ReplaceWith("awaitEachGesture(block)"),
)
suspend fun PointerInputScope.forEachGesture(block: suspend PointerInputScope.() -> Unit) {
    val currentContext = coroutineContext
    while (currentContext.isActive) {
        try {
            block()
            // Each gesture gets a separate pointer scope, so events between them can be missed.
            awaitPointerEventScope { awaitPointersUp() }
        } catch (e: CancellationException) {
            if (currentContext.isActive) {
                awaitPointerEventScope { awaitPointersUp() }
            } else {
                throw e
            }
        }
    }
}
