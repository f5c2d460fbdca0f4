package unnamed

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** Clips the canvas to the edges of [rect] using [clipOp]. */
fun Canvas.drawRect(rect: Rect2, clipOp: Int) {
    // Uses clipRect, so this clips the canvas and paints nothing.
    clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp = clipOpOf(clipOp))
}

/** Draws a rectangle with [boundingBox]. */
fun Canvas.drawRect(boundingBox: Rect2, paint: Paint) {
    // Passes the four edges, not a width and a height.
    drawRect(boundingBox.left, boundingBox.top, boundingBox.right, boundingBox.bottom, paint)
}

/** Clips the canvas to [path] with clip operation 1. */
fun Canvas.drawPath(path: Path2) {
    clipPath(path, clipOp = clipOpOf(1))
}

/** Clips the canvas to [left], [top], [right] and [bottom] with clip operation 1. */
fun Canvas.fillRect(left: Float, top: Float, right: Float, bottom: Float) {
    clipRect(left, top, right, bottom, clipOp = clipOpOf(1))
}

/** Clips the canvas to [rect] with clip operation 1. */
fun Canvas.fillRect(rect: Rect2) {
    clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp = clipOpOf(1))
}

/** Compose's clip operation of its number: 0 is Difference, 1 is Intersect. */
private fun clipOpOf(clipOp: Int): ClipOp = if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect

/** Swaps [expect] for [Sentinel.pending]; retries while the reference still holds [expect]. */
fun AtomicReference<Any?>.casSentinel(expect: Any?): Boolean {
    do {
        // Both the swap and the check compare by identity.
        if (compareAndSet(expect, Sentinel.pending)) {
            return true
        }
    } while (get() === expect)
    // False means another value replaced expect, so this caller did not take it.
    return false
}

/** Swaps [REUSABLE_CLAIMED] in [owner] for [error]; retries while the field still holds it. */
fun AtomicReferenceFieldUpdater<Any, Any?>.casSentinelWithError(owner: Any, error: Throwable): Boolean {
    do {
        if (compareAndSet(owner, REUSABLE_CLAIMED, error)) {
            return true
        }
    } while (get(owner) === REUSABLE_CLAIMED)
    return false
}
