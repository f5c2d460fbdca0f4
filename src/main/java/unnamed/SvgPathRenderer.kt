/*
 * Turns a list of path nodes into calls on a DrawContext2 path, in the way an SVG path-data
 * renderer does. drawPath walks the nodes in order and keeps the current point, the start of the
 * current subpath and the last absolute control point. With these it turns horizontal, vertical,
 * smooth and relative commands into drawing calls. Elliptical arcs have no direct call, so
 * drawPath hands them to arcTo, which finds the ellipse's center and draws the arc as a run of
 * cubic curves.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Draws an elliptical arc from (x0, y0) to (x1, y1) with radii a and b, rotated by theta degrees,
 * as cubic curves appended to drawContext. It expects the path's current point to be at (x0, y0)
 * already, because the first curve starts there.
 */
fun arcTo(
    drawContext: DrawContext2,
    x0: Double,
    y0: Double,
    x1: Double,
    y1: Double,
    a: Double,
    b: Double,
    theta: Double,
    isMoreThanHalf: Boolean,
    isPositiveArc: Boolean
) {
    // theta arrives in degrees, but the trigonometry below needs radians.
    val thetaD = theta / 180 * PI
    val cosTheta = cos(thetaD)
    val sinTheta = sin(thetaD)

    // Rotating both endpoints by -theta and dividing by the radii maps the ellipse onto a unit
    // circle, where plain circle geometry can find the center.
    val pX = (cosTheta * x0 + sinTheta * y0) / a
    val pY = (-sinTheta * x0 + cosTheta * y0) / b
    val pX1 = (cosTheta * x1 + sinTheta * y1) / a
    val pY1 = (-sinTheta * x1 + cosTheta * y1) / b

    val dX = pX - pX1
    val dY = pY - pY1

    val centerMx = (pX + pX1) / 2
    val centerMy = (pY + pY1) / 2

    // dsq is the squared chord length on the unit circle. Zero means both endpoints coincide, and
    // nothing is drawn.
    val dsq = dX * dX + dY * dY
    if (dsq == 0.0) {
        return
    }

    // 1/dsq - 1/4 equals (1 - dsq/4)/dsq, the squared distance from the chord's midpoint to the
    // center divided by the squared chord. It turns negative once the chord is longer than the
    // diameter 2, which means the radii are too small to reach both points.
    val reciprocal = (1 / dsq) - 0.25

    if (reciprocal < 0) {
        // Scales both radii by chord/1.99999 and retries, so the new chord is just under 2 and the
        // second call passes this check. For example, a chord of 4 roughly doubles both radii.
        arcTo(
            drawContext = drawContext,
            x0 = x0,
            y0 = y0,
            x1 = x1,
            y1 = y1,
            a = a * (sqrt(dsq) / 1.99999).toFloat(),
            b = b * (sqrt(dsq) / 1.99999).toFloat(),
            theta = theta,
            isMoreThanHalf = isMoreThanHalf,
            isPositiveArc = isPositiveArc
        )
        return
    }

    // (sX, sY) is the chord direction scaled to the midpoint-to-center distance. Turning it a
    // quarter turn gives the offset from the midpoint to the center.
    val f = sqrt(reciprocal)
    val sX = f * dX
    val sY = f * dY
    val cX: Double
    val cY: Double
    // Two circles pass through both points. Matching large-arc and sweep flags place the center on
    // one side of the chord, and differing flags place it on the other.
    if (isMoreThanHalf == isPositiveArc) {
        cX = centerMx - sY
        cY = centerMy + sX
    } else {
        cX = centerMx + sY
        cY = centerMy - sX
    }

    val eta0 = atan2(pY - cY, pX - cX)
    val etaEnd = atan2(pY1 - cY, pX1 - cX)

    var sweep = (etaEnd - eta0)
    // Makes the sweep direction match isPositiveArc. For example, eta0 = 170° and etaEnd = -170°
    // give -340°, which a positive arc turns into +20°.
    if (isPositiveArc != (sweep >= 0)) {
        if (sweep > 0) {
            sweep -= 2 * PI
        } else {
            sweep += 2 * PI
        }
    }

    // Undoes the scaling and rotation to put the center back in path coordinates.
    val cXr = cX * a
    val cYr = cY * b
    val cx = cXr * cosTheta - cYr * sinTheta
    val cy = cYr * cosTheta + cXr * sinTheta

    // Uses one cubic for each 45° of sweep or part of it, so a 100° sweep gives ceil(2.22) = 3
    // segments and a half circle gives 4.
    val segments = ceil(abs(sweep * 4 / PI)).toInt()

    var startX = x0
    var startY = y0
    var eta1 = eta0
    val cosEta1 = cos(eta0)
    val sinEta1 = sin(eta0)
    // This is the derivative of the rotated ellipse at eta0, which is the start tangent. Each
    // segment's first control point lies along it.
    var ep1X = -a * cosTheta * sinEta1 - b * sinTheta * cosEta1
    var ep1Y = -a * sinTheta * sinEta1 + b * cosTheta * cosEta1

    val anglePerSegment = sweep / segments
    for (i in 0 until segments) {
        val eta2 = eta1 + anglePerSegment
        val sinEta2 = sin(eta2)
        val cosEta2 = cos(eta2)
        // Finds the segment's end point on the rotated ellipse at eta2, with ep2 as the tangent
        // there.
        val pe2X = cx + (a * cosTheta * cosEta2) - b * sinTheta * sinEta2
        val pe2Y = cy + (a * sinTheta * cosEta2) + b * cosTheta * sinEta2
        val ep2X = -a * cosTheta * sinEta2 - b * sinTheta * cosEta2
        val ep2Y = -a * sinTheta * sinEta2 + b * cosTheta * cosEta2
        // alpha sets how far each control point sits along its tangent so the cubic stays close to
        // the arc. It depends only on the segment angle, which is equal for all segments.
        val tanDiff2 = tan((eta2 - eta1) / 2)
        val alpha =
            sin(eta2 - eta1) * (sqrt(4 + (3 * tanDiff2 * tanDiff2)) - 1) / 3

        drawContext.cubicTo(
            (startX + (alpha * ep1X)).toFloat(),
            (startY + (alpha * ep1Y)).toFloat(),
            (pe2X - (alpha * ep2X)).toFloat(),
            (pe2Y - (alpha * ep2Y)).toFloat(),
            pe2X.toFloat(),
            pe2Y.toFloat()
        )

        // The segment's end point and tangent become the next segment's start, so the segments
        // join smoothly.
        eta1 = eta2
        ep1X = ep2X
        ep1Y = ep2Y
        startX = pe2X
        startY = pe2Y
    }
}

/**
 * Replays the nodes in order and tracks absolute positions so relative, horizontal, vertical,
 * smooth and arc nodes can be resolved. An empty list only resets the path.
 */
fun drawPath(nodes: List<PathNodeType>, drawContext: DrawContext2) {
    val currentCount = drawContext.getSaveCount()
    drawContext.reset()
    drawContext.restoreToCount(currentCount)

    val size = nodes.size

    // The first node starts as its own prevNode, so a smooth node at the start checks its own
    // flag.
    var prevNode = nodes.getOrElse(0) { PathNodeType.Close.Default }

    var currentX = 0f
    var currentY = 0f

    // Marks the start of the current subpath; each move sets it, and each close returns to it.
    var controlX = 0f
    var controlY = 0f

    // Holds the last absolute control point, which the smooth commands mirror.
    var ctrlPointX = 0f
    var ctrlPointY = 0f

    var reflectiveCtrlPointX: Float
    var reflectiveCtrlPointY: Float

    for (i in 0 until size) {
        val node = nodes[i]
        when (node) {
            is PathNodeType.Close -> {
                drawContext.close()
                currentX = controlX
                ctrlPointX = controlX
                currentY = controlY
                ctrlPointY = controlY

            }
            is PathNodeType.LineTo -> drawContext.lineTo(node.x, node.y).also {
                currentX = node.x
                currentY = node.y
            }
            is PathNodeType.RelativeLineTo -> drawContext.relativeLineTo(node.dx, node.dy).also {
                currentX += node.dx
                currentY += node.dy
            }
            is PathNodeType.MoveTo -> drawContext.moveTo(node.x, node.y).also {
                currentX = node.x
                currentY = node.y
                controlX = currentX
                controlY = currentY
            }
            is PathNodeType.RelativeMoveTo -> drawContext.relativeMoveTo(node.dx, node.dy).also {
                currentX += node.dx
                currentY += node.dy
                controlX = currentX
                controlY = currentY
            }
            is PathNodeType.CubicTo -> {
                drawContext.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                ctrlPointX = node.x2
                ctrlPointY = node.y2
                currentX = node.x3
                currentY = node.y3
            }
            is PathNodeType.RelativeCubicTo -> {
                drawContext.relativeCubicTo(node.dx1, node.dy1, node.dx2, node.dy2, node.dx3, node.dy3)
                // Computed from currentX before currentX advances, because dx2 is relative to the
                // segment's start.
                ctrlPointX = currentX + node.dx2
                ctrlPointY = currentY + node.dy2
                currentX += node.dx3
                currentY += node.dy3
            }
            is PathNodeType.VerticalLineTo -> {
                drawContext.lineTo(currentX, node.y)
                currentY = node.y
            }
            is PathNodeType.RelativeVerticalLineTo -> {
                drawContext.relativeLineTo(dx=0f, dy=node.dy)
                currentY += node.dy
            }
            is PathNodeType.HorizontalLineTo -> {
                drawContext.lineTo(node.x, currentY)
                currentX = node.x
            }
            is PathNodeType.RelativeHorizontalLineTo -> {
                drawContext.relativeLineTo(node.dx, 0f)
                currentX += node.dx
            }
            is PathNodeType.SmoothCubicTo -> {
                if (prevNode.isCurve) {
                    // Mirrors the previous control point through the current point. For example,
                    // current (10, 10) and control (6, 8) give (14, 12).
                    reflectiveCtrlPointX = currentX * 2 - ctrlPointX
                    reflectiveCtrlPointY = currentY * 2 - ctrlPointY
                } else {
                    reflectiveCtrlPointX = currentX
                    reflectiveCtrlPointY = currentY
                }

                drawContext.cubicTo(
                    reflectiveCtrlPointX,
                    reflectiveCtrlPointY,
                    node.x1,
                    node.y1,
                    node.x2,
                    node.y2
                )

                ctrlPointX = node.x1
                ctrlPointY = node.y1
                currentX = node.x2
                currentY = node.y2
            }
            is PathNodeType.RelativeSmoothCubicTo -> {
                if (prevNode.isCurve) {
                    // Applies the same mirror as an offset from the current point, so (10, 10) and
                    // (6, 8) give (4, 2).
                    reflectiveCtrlPointX = currentX - ctrlPointX
                    reflectiveCtrlPointY = currentY - ctrlPointY
                } else {
                    reflectiveCtrlPointX = 0f
                    reflectiveCtrlPointY = 0f
                }

                drawContext.relativeCubicTo(
                    reflectiveCtrlPointX,
                    reflectiveCtrlPointY,
                    node.dx1,
                    node.dy1,
                    node.dx2,
                    node.dy2
                )

                ctrlPointX = currentX + node.dx1
                ctrlPointY = currentY + node.dy1
                currentX += node.dx2
                currentY += node.dy2
            }
            is PathNodeType.QuadTo -> {
                drawContext.quadTo(node.x1, node.y1, node.x2, node.y2)

                ctrlPointX = node.x1
                ctrlPointY = node.y1
                currentX = node.x2
                currentY = node.y2
            }
            is PathNodeType.RelativeQuadTo -> {
                drawContext.relativeQuadTo(node.dx1, node.dy1, node.dx2, node.dy2)

                ctrlPointX = currentX + node.dx1
                ctrlPointY = currentY + node.dy1
                currentX += node.dx2
                currentY += node.dy2

            }
            is PathNodeType.SmoothQuadTo -> {
                if (prevNode.isQuad) {
                    reflectiveCtrlPointX = currentX * 2 - ctrlPointX
                    reflectiveCtrlPointY = currentY * 2 - ctrlPointY
                } else {
                    reflectiveCtrlPointX = currentX
                    reflectiveCtrlPointY = currentY
                }

                drawContext.quadTo(
                    reflectiveCtrlPointX,
                    reflectiveCtrlPointY,
                    node.x,
                    node.y
                )

                // Stores the mirrored point as the new control point so that a run of smooth quads
                // keeps reflecting.
                ctrlPointX = reflectiveCtrlPointX
                ctrlPointY = reflectiveCtrlPointY
                currentX = node.x
                currentY = node.y
            }

            is PathNodeType.RelativeSmoothQuadTo -> {
                if (prevNode.isQuad) {
                    reflectiveCtrlPointX = currentX - ctrlPointX
                    reflectiveCtrlPointY = currentY - ctrlPointY
                } else {
                    reflectiveCtrlPointX = 0f
                    reflectiveCtrlPointY = 0f
                }

                drawContext.relativeQuadTo(
                    reflectiveCtrlPointX,
                    reflectiveCtrlPointY,
                    node.dx,
                    node.dy
                )

                ctrlPointX = currentX + reflectiveCtrlPointX
                ctrlPointY = currentY + reflectiveCtrlPointY
                currentX += node.dx
                currentY += node.dy
            }
            is PathNodeType.ArcTo -> {
                arcTo(
                    drawContext = drawContext,
                    x0 = currentX.toDouble(),
                    y0 = currentY.toDouble(),
                    x1 = node.endX.toDouble(),
                    y1 = node.endY.toDouble(),
                    a = node.radiusX.toDouble(),
                    b = node.radiusY.toDouble(),
                    theta = node.theta.toDouble(),
                    isMoreThanHalf = node.isMoreThanHalf,
                    isPositiveArc = node.isPositiveArc
                )

                ctrlPointX = node.endX
                ctrlPointY = node.endY
                currentX = node.endX
                currentY = node.endY
            }

            is PathNodeType.RelativeArcTo -> {
                val toX = currentX + node.dx
                val toY = currentY + node.dy

                arcTo(
                    drawContext = drawContext,
                    x0 = currentX.toDouble(),
                    y0 = currentY.toDouble(),
                    x1 = toX.toDouble(),
                    y1 = toY.toDouble(),
                    a = node.radiusX.toDouble(),
                    b = node.radiusY.toDouble(),
                    theta = node.theta.toDouble(),
                    isMoreThanHalf = node.isMoreThanHalf,
                    isPositiveArc = node.isPositiveArc
                )

                ctrlPointX = toX
                ctrlPointY = toY

                currentX = toX
                currentY = toY
            }
        }
        // Updated after each node, so every smooth node sees the node just before it.
        prevNode = node
    }
}

/** The path's quadratic curve in the form the renderer calls it (Compose's quadraticTo). */
private fun DrawContext2.quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = quadraticTo(x1, y1, x2, y2)

/** The relative quadratic curve (Compose's relativeQuadraticTo). */
private fun DrawContext2.relativeQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
    relativeQuadraticTo(dx1, dy1, dx2, dy2)

/** The path's fill type under its lost getter name (drawPath keeps it across the reset, as Compose's PathParser does). */
private fun DrawContext2.getSaveCount(): androidx.compose.ui.graphics.PathFillType = fillType

/** Sets the fill type back after the reset (the lost setter name). */
private fun DrawContext2.restoreToCount(type: androidx.compose.ui.graphics.PathFillType) {
    fillType = type
}
