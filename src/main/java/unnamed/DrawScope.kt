/*
 * Declares a drawing surface that exposes its context, layout direction, size and center, and
 * takes one call per primitive: arcs, circles, lines, paths, rectangles, rounded rectangles and
 * images. Most primitives have a Color form and a ShaderBrush form. Each call carries its own
 * alpha, optional ColorFilter and BlendMode instead of reading them from shared state.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.IntOffset

interface DrawScope : DensityConversions {
    val drawContext: DrawContext

    val layoutDirection: LayoutDirection

    val size: Size

    val center: Offset

    /**
     * The arc's bounds come from topLeft and this size parameter, not from the scope's size
     * property.
     */
    fun drawArc(
        color: Color,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    fun drawCircle(
        color: Color,
        radius: Float,
        center: Offset,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    /**
     * ShaderBrush form of drawLineStroked; lines take strokeWidth, cap and an optional pathEffect
     * in place of a DrawStyle.
     */
    fun drawLine(
        brush: ShaderBrush,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: LineEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    /**
     * The parameter named color is a ShaderBrush; drawPathFill is the Color form with the same
     * parameter order.
     */
    fun drawPath(
        path: DrawContext2,
        color: ShaderBrush,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    fun drawRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    fun drawBrushRect(
        brush: ShaderBrush,
        topLeft: Offset,
        size: Size,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    fun drawImage(
        image: ItemSource,
        topLeft: Offset,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    /**
     * The only call here that takes a FilterQuality; it takes separate integer source and
     * destination regions of the image, while drawImage gives just a position.
     */
    fun drawImageRect(
        image: ItemSource,
        srcOffset: IntOffset,
        srcSize: IntSize,
        dstOffset: IntOffset,
        dstSize: IntSize,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
        filterQuality: FilterQuality
    )

    /**
     * Unlike every other call here, style comes before alpha, so positional callers must follow
     * this order.
     */
    fun drawRoundRect(
        color: Color,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode,
    )

    fun drawBrushRoundRect(
        brush: ShaderBrush,
        topLeft: Offset,
        size: Size,
        cornerRadius: CornerRadius,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    fun drawLineStroked(
        color: Color,
        start: Offset,
        end: Offset,
        strokeWidth: Float,
        cap: StrokeCap,
        pathEffect: LineEffect?,
        alpha: Float,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )

    fun drawPathFill(
        path: DrawContext2,
        color: Color,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter?,
        blendMode: BlendMode
    )
}
