/*
 * The open classes hold each command's numbers, and the Absolute and Relative subclasses add only
 * a name. An is-check against an open class, such as MoveTo, therefore also matches its subclass,
 * such as AbsoluteMoveTo. isCurve is set only on the cubic commands and isQuad only on the
 * quadratic ones, and both stay false for Close, moves, lines and arcs.
 */
package unnamed

/**
 * One command of a vector path (compose's PathNode as the in-app SVG parser and renderer use it).
 * The parser names the absolute and relative forms (AbsoluteCubic, RelativeQuadratic ...); each is
 * the renderer's node of the same kind (CubicTo, RelativeQuadTo ...).
 */
sealed class PathNodeType(val isCurve: Boolean = false, val isQuad: Boolean = false) {
    /**
     * Close is a single object with no coordinates, and Default returns that same object, so a
     * start node compares identical to Close.
     */
    object Close : PathNodeType() {
        /** The node a path starts from before its first command. */
        val Default: Close get() = this
    }

    /**
     * Relative commands hold offsets from the current point. For example, RelativeMoveTo(5, -2)
     * taken from (10, 10) lands at (15, 8).
     */
    open class RelativeMoveTo(val dx: Float, val dy: Float) : PathNodeType()
    /**
     * Absolute commands hold coordinates in the path's own space, whatever the current point is.
     */
    open class MoveTo(val x: Float, val y: Float) : PathNodeType()
    class AbsoluteMoveTo(x: Float, y: Float) : MoveTo(x, y)

    open class RelativeLineTo(val dx: Float, val dy: Float) : PathNodeType()
    open class LineTo(val x: Float, val y: Float) : PathNodeType()
    class AbsoluteLineTo(x: Float, y: Float) : LineTo(x, y)

    /**
     * Horizontal lines carry only the x part (or dx), and y stays at the current point's y.
     */
    open class RelativeHorizontalLineTo(val dx: Float) : PathNodeType()
    class RelativeHorizontal(dx: Float) : RelativeHorizontalLineTo(dx)
    open class HorizontalLineTo(val x: Float) : PathNodeType()
    class AbsoluteHorizontal(x: Float) : HorizontalLineTo(x)

    /**
     * Vertical lines carry only the y part (or dy), and x stays at the current point's x.
     */
    open class RelativeVerticalLineTo(val dy: Float) : PathNodeType()
    class RelativeVertical(dy: Float) : RelativeVerticalLineTo(dy)
    open class VerticalLineTo(val y: Float) : PathNodeType()
    class AbsoluteVertical(y: Float) : VerticalLineTo(y)

    /**
     * Both control points and the end point are offsets from the point where the segment starts,
     * not from each other.
     */
    open class RelativeCubicTo(
        val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float,
    ) : PathNodeType(isCurve = true)
    class RelativeCubic(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
        RelativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)
    open class CubicTo(
        val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float,
    ) : PathNodeType(isCurve = true)
    class AbsoluteCubic(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) :
        CubicTo(x1, y1, x2, y2, x3, y3)

    /**
     * Only the second control point and the end are given. The first control point mirrors the
     * previous cubic's second control point about the current point, for example (8, 2) before
     * (10, 4) gives (12, 6). isCurve marks whether the previous node has such a point.
     */
    open class RelativeSmoothCubicTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) :
        PathNodeType(isCurve = true)
    class RelativeSmoothCubic(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : RelativeSmoothCubicTo(dx1, dy1, dx2, dy2)
    open class SmoothCubicTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNodeType(isCurve = true)
    class AbsoluteSmoothCubic(x1: Float, y1: Float, x2: Float, y2: Float) : SmoothCubicTo(x1, y1, x2, y2)

    /**
     * (x1, y1) is the single control point and (x2, y2) the end.
     */
    open class RelativeQuadTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) :
        PathNodeType(isQuad = true)
    class RelativeQuadratic(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : RelativeQuadTo(dx1, dy1, dx2, dy2)
    open class QuadTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNodeType(isQuad = true)
    class AbsoluteQuadratic(x1: Float, y1: Float, x2: Float, y2: Float) : QuadTo(x1, y1, x2, y2)

    /**
     * Only the end is given, and the control point mirrors the previous quadratic's control point,
     * which isQuad identifies.
     */
    open class RelativeSmoothQuadTo(val dx: Float, val dy: Float) : PathNodeType(isQuad = true)
    class RelativeSmoothQuadratic(dx: Float, dy: Float) : RelativeSmoothQuadTo(dx, dy)
    open class SmoothQuadTo(val x: Float, val y: Float) : PathNodeType(isQuad = true)
    class AbsoluteSmoothQuadratic(x: Float, y: Float) : SmoothQuadTo(x, y)

    /**
     * theta is the ellipse's x-axis rotation in degrees, isMoreThanHalf picks the large arc, and
     * isPositiveArc picks the sweep direction. dx and dy give the end point as an offset.
     */
    open class RelativeArcTo(
        val radiusX: Float,
        val radiusY: Float,
        val theta: Float,
        val isMoreThanHalf: Boolean,
        val isPositiveArc: Boolean,
        val dx: Float,
        val dy: Float,
    ) : PathNodeType()
    class RelativeArc(
        radiusX: Float, radiusY: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx: Float, dy: Float,
    ) : RelativeArcTo(radiusX, radiusY, theta, isMoreThanHalf, isPositiveArc, dx, dy)
    /**
     * endX and endY give the arc's end point in absolute coordinates.
     */
    open class ArcTo(
        val radiusX: Float,
        val radiusY: Float,
        val theta: Float,
        val isMoreThanHalf: Boolean,
        val isPositiveArc: Boolean,
        val endX: Float,
        val endY: Float,
    ) : PathNodeType()
    class AbsoluteArc(
        radiusX: Float, radiusY: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, endX: Float, endY: Float,
    ) : ArcTo(radiusX, radiusY, theta, isMoreThanHalf, isPositiveArc, endX, endY)
}
