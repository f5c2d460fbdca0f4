/*
 * Creates empty Path2 instances and converts Compose path winding directions to
 * android.graphics.Path directions.
 */
package unnamed

import android.graphics.Path
import androidx.compose.ui.graphics.Path.Direction as WindingDirection

fun createDefault(): Path2 = Path2()

object PathDirections {
    /** A new empty path. */
    fun createDefault(): Path2 = unnamed.createDefault()
}

/**
 * Clockwise maps to CW and CounterClockwise to CCW; the when has no else branch, so it must cover
 * every enum value.
 */
fun toPathDirection(order: WindingDirection): Path.Direction {
    return when (order) {
        WindingDirection.Clockwise -> Path.Direction.CW
        WindingDirection.CounterClockwise -> Path.Direction.CCW
    }
}
