package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * Tests if the given point lies inside of this shape.
 *
 * @param [shape] Optional [DrawContext] to use as temporary storage for the small rectangle
 * around the point when a path hit test is needed.
 *
 * @param [scratch] Optional [DrawContext] to use as temporary storage when creating the hit
 * test. If provided, [DrawContext.reset] will be called on it after a path hit test is
 * complete.
 */
internal fun BoundsSource.containsPoint(
    x: Float,
    y: Float,
    shape: DrawContext? = null,
    scratch: DrawContext? = null
): Boolean =
    when (val outline = this) {
        is BoundsSource.RectBoundsSource ->
            x >= outline.bounds.left && x < outline.bounds.right &&
                    y >= outline.bounds.top && y < outline.bounds.bottom

        is BoundsSource.PathShapeSource -> {
            // Bounds are half-open in both cases: left and top inclusive, right and bottom
            // exclusive.
            val rect = outline.rect
            when {
                // Quick rejection test if we are outside the outer bounds of the rect or bounds
                x < rect.left || x >= rect.right ||
                        y < rect.top || y >= rect.bottom -> false

                else -> {
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val topLeft = rect.topLeftRadius
                    val topRight = rect.topRightRadius
                    val bottomRight = rect.bottomRightRadius
                    val bottomLeft = rect.bottomLeftRadius

                    val width = rect.getWidth()
                    val height = rect.getHeight()

                    // Check whether the corner radii fit into the rect. If so, the point
                    // can be tested without path operations
                    val topLeftCornerX = topLeft.x
                    val topLeftCornerY = topLeft.y
                    val topRightCornerX = topRight.x
                    val topRightCornerY = topRight.y
                    val bottomRightCornerX = bottomRight.x
                    val bottomRightCornerY = bottomRight.y
                    val bottomLeftCornerX = bottomLeft.x
                    val bottomLeftCornerY = bottomLeft.y
                    // The fast path needs opposing radii to fit side by side. For example, a width
                    // of 100 with radii of 60 and 50 sums to 110, so it takes the path test.
                    if (topLeftCornerX + topRightCornerX <= width &&
                        bottomLeftCornerX + bottomRightCornerX <= width &&
                        topLeftCornerY + bottomLeftCornerY <= height &&
                        topRightCornerY + bottomRightCornerY <= height
                    ) {
                        // Perform bounds check to see if in corners that we properly
                        // account for the point passed is within that portion of the radius
                        // if it is within the bounds, perform an ellipse check to determine
                        // if the point lies within the bounds of that radius
                        val topLeftCenterX = left + topLeftCornerX
                        val topLeftCenterY = top + topLeftCornerY

                        val topRightCenterX = right - topRightCornerX
                        val topRightCenterY = top + topRightCornerY

                        val bottomRightCenterX = right - bottomRightCornerX
                        val bottomRightCenterY = bottom - bottomRightCornerY

                        val bottomLeftCenterX = left + bottomLeftCornerX
                        val bottomLeftCenterY = bottom - bottomLeftCornerY
                        // A point gets an ellipse test only inside a corner box. A zero radius on
                        // either axis makes that box empty, since the quick rejection already
                        // holds x >= left and y < bottom, so isInsideEllipse never divides by zero
                        // from here.
                        if (x < topLeftCenterX && y < topLeftCenterY) {
                            // Intersect against the top left ellipse bounds
                            isInsideEllipse(
                                x = x,
                                y = y,
                                radius = topLeft,
                                centerX = topLeftCenterX,
                                centerY = topLeftCenterY
                            )
                        } else if (x < bottomLeftCenterX && y > bottomLeftCenterY) {

                            // Intersect against bottom left ellipse bounds
                            isInsideEllipse(
                                x = x,
                                y = y,
                                radius = bottomLeft,
                                centerX = bottomLeftCenterX,
                                centerY = bottomLeftCenterY
                            )
                        } else if (x > topRightCenterX && y < topRightCenterY) {

                            // Intersect against top right ellipse bounds
                            isInsideEllipse(
                                x = x,
                                y = y,
                                radius = topRight,
                                centerX = topRightCenterX,
                                centerY = topRightCenterY
                            )
                        } else if (x > bottomRightCenterX && y > bottomRightCenterY) {

                            // Intersect against the bottom right ellipse bounds
                            isInsideEllipse(
                                x = x,
                                y = y,
                                radius = bottomRight,
                                centerX = bottomRightCenterX,
                                centerY = bottomRightCenterY
                            )
                        } else {
                            // Outside all four corner boxes, the point lies in the cross-shaped
                            // body of the rect.
                            true
                        }
                    } else {
                        // The corner radii overlap, so fall back to a path hit test
                        val p = scratch ?: createDefault()

                        // The rounded rect goes into p so it can be combined with a tiny square
                        // around the point.
                        p.addRoundRect(
                            rrect = rect,
                            winding = DrawContext.WindingOrder.CounterClockwise
                        )
                        p.intersectsPath(
                            x = x,
                            y = y,
                            rectPath = shape,
                            resultPath = scratch,
                        )
                    }
                }
            }
        }

        is BoundsSource.ViewBoundsSource ->
            outline.view.intersectsPath(
                x = x,
                y = y,
                resultPath = scratch,
                rectPath = shape,
            )
    }

/**
 * Perform a hit test to determine if the given [DrawContext] contains the provided x,y
 * coordinates.
 */
internal fun DrawContext.intersectsPath(
    x: Float,
    y: Float,
    rectPath: DrawContext?,
    resultPath: DrawContext?
): Boolean {
    // Half-size of the probe square. For example, x = 10 gives a span from 9.995 to 10.005.
    val cursorSize = 0.005f
    val xFrom = x - cursorSize
    val xTo = x + cursorSize
    val yFrom = y - cursorSize
    val yTo = y + cursorSize

    val rect = Rect(
        left = xFrom,
        top = yFrom,
        right = xTo,
        bottom = yTo
    )
    val path = rectPath ?: createDefault()
    path.addRect(rect = rect, winding = DrawContext.WindingOrder.CounterClockwise)
    val intersectPath = resultPath ?: createDefault()
    intersectPath.op(
        pathOne = this@intersectsPath,
        pathTwo = path,
        operation = 1
    )
    // Emptiness is read before both temporaries are reset, so caller-supplied paths come back
    // empty and reusable.
    val isEmpty = intersectPath.isEmpty()
    intersectPath.reset()
    path.reset()
    return !isEmpty
}

/**
 * Determines if the point provided lies in this corner ellipse
 */
internal fun isInsideEllipse(
    x: Float,
    y: Float,
    radius: CornerRadius,
    centerX: Float,
    centerY: Float
): Boolean {
    // The point is inside when (dx/rx)² + (dy/ry)² <= 1. With rx = ry = 10, dx = 6 and dy = 8,
    // this gives 0.36 + 0.64 = 1, which is on the edge and counts as inside.
    val normalizedX = x - centerX
    val normalizedY = y - centerY
    val radiusX = radius.x
    val radiusY = radius.y
    return (normalizedX * normalizedX) / (radiusX * radiusX) +
            (normalizedY * normalizedY) / (radiusY * radiusY) <=
            1f
}
