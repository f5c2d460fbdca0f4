package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope.drawRect with its default bounds (the whole draw size), for colours given packed. */
object DrawHelper {
    @JvmStatic
    fun fillRect(scope: DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

    @JvmStatic
    fun drawRectColor(scope: DrawScope, color: Long) = fillRect(scope, color)

    /** [drawFilled] over the rest of the draw area, in the argument order ModifierAdapter's fill passes (same mask bits). */
    @JvmStatic
    fun fillRect(scope: DrawScope, color: Long, alpha: Float, topLeft: Long, style: DrawStyle?, mask: Int) =
        drawFilled(scope, color, topLeft, 0L, alpha, style, mask or 4)

    /**
     * DrawScope.drawCircle for a packed colour. An argument left out, or marked by a set bit of
     * [mask] (the compiled default-argument form), takes its default: 2 radius, half the smaller
     * side; 4 center, the draw area's centre; 16 style, fill.
     */
    @JvmStatic
    fun drawCircle(
        scope: DrawScope,
        color: Long,
        radius: Float? = null,
        center: Long? = null,
        style: DrawStyle? = null,
        mask: Int = 0,
    ) = scope.drawCircle(
        color = Color(color.toULong()),
        radius = if (radius == null || mask and 2 != 0) scope.size.minDimension / 2f else radius,
        center = if (center == null || mask and 4 != 0) scope.center else unpackOffset(center),
        style = if (mask and 16 != 0) Fill else style ?: Fill,
    )

    /**
     * DrawScope.drawRect for a packed colour, in the compiled default-argument form: a set bit of
     * [mask] leaves that argument at its default (2 topLeft: the origin, 4 size: the rest of the
     * draw area, 8 alpha: opaque, 16 style: fill).
     */
    @JvmStatic
    fun drawFilled(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else unpackOffset(topLeft)
        scope.drawRect(
            color = Color(color.toULong()),
            topLeft = origin,
            size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else unpackSize(size),
            alpha = if (mask and 8 != 0) 1f else alpha,
            style = if (mask and 16 != 0) Fill else style ?: Fill,
        )
    }

    /** DrawScope.drawLine with a brush, the ends given packed (x in the high 32 bits, as [drawFilled] reads them). */
    @JvmStatic
    fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float) =
        scope.drawLine(brush, unpackOffset(start), unpackOffset(end), strokeWidth)

    /**
     * DrawScope.drawLine with a colour, the ends given packed; [cap] and the rest take their defaults
     * (the compiled default-argument form: ShadowBehindDrawer passes mask 496, cap onwards left out).
     */
    @JvmStatic
    fun drawLineFill(scope: DrawScope, color: Color, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
        scope.drawLine(color, unpackOffset(start), unpackOffset(end), strokeWidth)

    /** DrawScope.drawLine with a brush and an alpha (the text field's blinking cursor). */
    fun drawLine(scope: DrawScope, brush: Brush, start: Offset, end: Offset, strokeWidth: Float, alpha: Float) =
        scope.drawLine(brush, start, end, strokeWidth, alpha = alpha)

    /** DrawScope.drawImage at the origin, tinted by [blendMode] (the selection handle's image). */
    @JvmStatic
    fun drawPainter(scope: DrawScope, painter: ImageBitmap, blendMode: ColorFilter) =
        scope.drawImage(painter, colorFilter = blendMode)

    /**
     * DrawScope.drawPath with a brush, in the compiled default-argument form: a set bit of [mask] leaves that
     * argument at its default (4 alpha: opaque, 8 style: fill; 16 and 32, colour filter and blend mode, always).
     */
    @JvmStatic
    fun draw(scope: DrawScope, path: androidx.compose.ui.graphics.Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0) Fill else style ?: Fill)

    /** [draw] under the name DrawBorderLambda calls it by (same arguments and mask bits). */
    @JvmStatic
    fun drawShape(scope: DrawScope, path: androidx.compose.ui.graphics.Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        draw(scope, path, brush, alpha, style, mask)

    private fun unpackOffset(packed: Long) =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun unpackSize(packed: Long) =
        Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
