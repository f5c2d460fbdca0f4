package unnamed

import android.graphics.Path

fun createDefault(): Path2 = Path2()

object PathDirections {
    /** A new empty path. */
    fun createDefault(): Path2 = unnamed.createDefault()
}

/**
 * Exhaustive when: a new winding order will not compile until mapped here.
 */
fun toPathDirection(order: DrawContext2.WindingOrder): Path.Direction {
    return when (order) {
        DrawContext2.WindingOrder.Clockwise -> Path.Direction.CW
        DrawContext2.WindingOrder.CounterClockwise -> Path.Direction.CCW
    }
}
