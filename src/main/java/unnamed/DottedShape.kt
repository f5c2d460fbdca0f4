/*
 * Builds a generic outline of square boxes stacked down the height, each as wide as the shape,
 * spaced so a whole number of steps fills the height.
 */
package unnamed

import kotlin.math.roundToInt

/**
 * A shape whose outline is a row of square boxes placed about [step] apart.
 */
class DottedShape(val step: Dp) : AnimationSpecFactory {
    override fun create(size: PackedSize, layoutDirection: LayoutDirection, density: androidx.compose.ui.unit.Density): androidx.compose.ui.graphics.Outline {

        val path =  PathDirections.createDefault()
        val stepPx = with(density) { step.toPx() }
        // Rounds to the nearest count, so the spacing stretches or shrinks: height 100 px with a
        // 30 px step gives 3 boxes 33.3 px apart, and a height under half a step gives no boxes.
        val stepCount = (size.height / stepPx).roundToInt()
        val stepSize = size.height / stepCount
        val boxSize = androidx.compose.ui.geometry.Size(size.width, size.width)
        repeat(stepCount) { i ->
            path.addRect(
                Rect(androidx.compose.ui.geometry.Offset(0f, i * stepSize), boxSize),
                androidx.compose.ui.graphics.Path.Direction.CounterClockwise
            )
        }
        path.close()

        return androidx.compose.ui.graphics.Outline.Generic(path)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DottedShape) return false

        // Equality and hash depend only on step, so shapes with the same step compare equal.
        if (!step.equals(other.step)) return false

        return true
    }

    override fun hashCode(): Int {
        val result = step.hashCode()
        return result
    }

    override fun toString(): String {
        return "DottedShape(step=$step)"
    }
}
