/*
 * Implements a draw scope over the canvas held in drawParams. Each draw call works out its edges
 * or picks its paint, then hands off to that canvas. Two paints are made lazily and reused by
 * every call, one for fill and one for stroke. Because they are shared, each call overwrites
 * whichever attributes differ, and a paint holds nothing reliable from earlier calls. colorPaint
 * sets a solid colour, shaderPaint applies a brush or falls back to black, and paintFor picks the
 * paint by style and applies its stroke settings. drawContext reads and writes the same
 * drawParams, so setting its canvas, size, density or layout direction changes what later calls
 * use.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.LayoutDirection

internal class CanvasDrawScope : DrawScope {
    /**
     * Holds the density, layout direction, canvas and size that every draw and unit conversion
     * reads; writes through drawContext land here and apply from the next call on.
     */
    val drawParams = DrawParams()
    /**
     * A live view of drawParams, not a copy: its setters write straight into drawParams.
     */
    override val drawContext = DrawContext()
    /**
     * Null until the first fill request, then created once and reused.
     */
    private var fillPaint: PaintAdapter? = null
    /**
     * Null until strokePaint first runs, then created once and shared by stroke styles and both
     * drawLine overloads.
     */
    private var strokePaint: PaintAdapter? = null

    // Paints are shared between calls, so each attribute is only written when it differs.
    fun colorPaint(
        color: Long,
        style: PaintSource,
        alpha: Float,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ): PaintAdapter {
        // The style picks the shared paint; a Stroke style also updates width, cap, miter, join
        // and path effect before the colour is applied.
        val paint = paintFor(style)
        var targetColor = color
        // Alpha scales the colour's own alpha rather than replacing it: a colour at alpha 0.8
        // drawn with alpha 0.5 ends at 0.4. At 1.0 the colour is left as given.
        if (alpha != 1.0f) {
            targetColor = Color2.withAlpha(Color2.alphaOf(color) * alpha, color)
        }
        if (paint.color != targetColor) {
            paint.color = targetColor
        }
        // A shader left on the shared paint by an earlier brush draw would otherwise cover the
        // solid colour.
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (!BlendModes.isSame(paint.blendMode, blendMode)) {
            paint.blendMode = blendMode
        }
        // The current quality is read back as 1 or 0 from the native bitmap-filter flag; this path
        // asks for quality 1.
        if (!FilterQualities.isSame(if (paint.nativePaint.isFilterBitmap) 1 else 0, 1)) {
            paint.filterQuality = 1
        }
        return paint
    }

    /**
     * Works like colorPaint but for a brush, and takes its filter quality from the caller instead
     * of fixing it at 1.
     */
    fun shaderPaint(
        brush: PaintBrush?,
        style: PaintSource,
        alpha: Float,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
        filterQuality: Int,
    ): PaintAdapter {
        val paint = paintFor(style)
        // The brush configures the paint itself, given the alpha and the current draw size.
        if (brush != null) {
            brush.applyTo(alpha, drawContext.size, paint)
        } else {
            // With no brush, as in the image draws, the paint falls back to black at the given
            // alpha with no shader, so earlier colour or shader state does not tint the result.
            if (paint.shader != null) {
                paint.shader = null
            }
            if (paint.color != Color2.Presets.getBlack()) {
                paint.color = Color2.Presets.getBlack()
            }
            if (paint.alpha != alpha) {
                paint.alpha = alpha
            }
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (!BlendModes.isSame(paint.blendMode, blendMode)) {
            paint.blendMode = blendMode
        }
        // The current quality is read back as 1 or 0 from the native bitmap-filter flag and
        // compared with the requested one before any write.
        if (!FilterQualities.isSame(if (paint.nativePaint.isFilterBitmap) 1 else 0, filterQuality)) {
            paint.filterQuality = filterQuality
        }
        return paint
    }

    fun paintFor(style: PaintSource): PaintAdapter {
        // A style that is neither Fill nor a Stroke throws NoWhenBranchMatchedException.
        return when (style) {
            // Fill is a single object matched by equality; its paint is made once and then
            // returned untouched, since fill needs no per-call stroke settings.
            Fill -> {
                var paint = fillPaint
                if (paint == null) {
                    paint = PaintFactory.create()
                    paint.style = 0
                    fillPaint = paint
                }
                paint
            }

            is Stroke -> {
                val paint = strokePaint()
                // Each stroke setting is compared with the current one first, so repeating a
                // stroke style causes no writes.
                if (paint.nativePaint.strokeWidth != style.width) {
                    paint.strokeWidth = style.width
                }
                if (!StrokeCaps.isSame(paint.strokeCap, style.cap)) {
                    paint.strokeCap = style.cap
                }
                if (paint.nativePaint.strokeMiter != style.miter) {
                    paint.strokeMiter = style.miter
                }
                if (!StrokeJoins.isSame(paint.strokeJoin, style.join)) {
                    paint.strokeJoin = style.join
                }
                if (paint.pathEffect != style.pathEffect) {
                    paint.pathEffect = style.pathEffect
                }
                paint
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns the shared stroke paint and creates it on first use. Unlike paintFor it leaves the
     * stroke settings as the last caller set them, which is why drawLine sets its own.
     */
    fun strokePaint(): PaintAdapter {
        var paint = strokePaint
        if (paint == null) {
            paint = PaintFactory.create()
            paint.style = 1
            strokePaint = paint
        }
        return paint
    }

    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale

    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    override val size: Long
        get() = drawContext.size

    /**
     * Half of the current size, read through drawContext so it follows size changes.
     */
    override val center: Long
        get() = SizeFactory.halve(drawContext.size)

    /**
     * Multiplies by density: 10 dp at density 2.5 gives 25 px.
     */
    override fun dpToPx(value: Float): Float {
        return density * value
    }

    override fun dpRoundToPx(value: Float): Int {
        return DensityConversions.roundToPx(value, this)
    }

    override fun toPxSize(size: Long): Long {
        return DensityConversions.toPxSize(size, this)
    }

    override fun toDpSize(size: Long): Long {
        return DensityConversions.toDpSize(size, this)
    }

    override fun spToDp(value: Long): Float {
        return FontScaleConversions.spToDp(value, this)
    }

    override fun spToPx(value: Long): Float {
        return DensityConversions.spToPx(value, this)
    }

    /**
     * Goes through dp: the pixels are divided by density first, then converted to sp using the
     * font scale.
     */
    override fun pxToSp(value: Float): Long {
        return FontScaleConversions.dpToSp(pxToDp(value), this)
    }

    /**
     * Divides by density: 25 px at density 2.5 gives 10 dp.
     */
    override fun pxToDp(value: Int): Float {
        return value / density
    }

    /**
     * The same division for a fractional pixel value.
     */
    override fun pxToDp(value: Float): Float {
        return value / density
    }

    /**
     * Sets up the shared stroke paint here instead of through paintFor. The miter is fixed at 4,
     * the join reset to 0 and filter quality set to 1, whatever an earlier stroke style left.
     */
    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffectSpec?,
        alpha: Float,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val paint = strokePaint()
        var lineColor = color
        // Same alpha scaling as colorPaint: the line colour's alpha is multiplied by the given
        // alpha.
        if (alpha != 1.0f) {
            lineColor = Color2.withAlpha(Color2.alphaOf(color) * alpha, color)
        }
        if (paint.color != lineColor) {
            paint.color = lineColor
        }
        if (paint.shader != null) {
            paint.shader = null
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (!BlendModes.isSame(paint.blendMode, blendMode)) {
            paint.blendMode = blendMode
        }
        if (paint.nativePaint.strokeWidth != strokeWidth) {
            paint.strokeWidth = strokeWidth
        }
        // Miter and join are reset because the stroke paint is shared with stroke styles that may
        // have set other values.
        if (paint.nativePaint.strokeMiter != 4.0f) {
            paint.strokeMiter = 4.0f
        }
        if (!StrokeCaps.isSame(paint.strokeCap, cap)) {
            paint.strokeCap = cap
        }
        if (!StrokeJoins.isSame(paint.strokeJoin, 0)) {
            paint.strokeJoin = 0
        }
        if (paint.pathEffect != pathEffect) {
            paint.pathEffect = pathEffect
        }
        if (!FilterQualities.isSame(if (paint.nativePaint.isFilterBitmap) 1 else 0, 1)) {
            paint.filterQuality = 1
        }
        canvas.drawLine(start, end, paint)
    }

    /**
     * Brush overload. With a null brush only alpha is written, so colour and shader stay as the
     * last stroke draw set them.
     */
    override fun drawLine(
        brush: PaintBrush?,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffectSpec?,
        alpha: Float,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val paint = strokePaint()
        if (brush != null) {
            brush.applyTo(alpha, drawContext.size, paint)
        } else if (paint.alpha != alpha) {
            paint.alpha = alpha
        }
        if (paint.colorFilter != colorFilter) {
            paint.colorFilter = colorFilter
        }
        if (!BlendModes.isSame(paint.blendMode, blendMode)) {
            paint.blendMode = blendMode
        }
        if (paint.nativePaint.strokeWidth != strokeWidth) {
            paint.strokeWidth = strokeWidth
        }
        if (paint.nativePaint.strokeMiter != 4.0f) {
            paint.strokeMiter = 4.0f
        }
        if (!StrokeCaps.isSame(paint.strokeCap, cap)) {
            paint.strokeCap = cap
        }
        if (!StrokeJoins.isSame(paint.strokeJoin, 0)) {
            paint.strokeJoin = 0
        }
        if (paint.pathEffect != pathEffect) {
            paint.pathEffect = pathEffect
        }
        if (!FilterQualities.isSame(if (paint.nativePaint.isFilterBitmap) 1 else 0, 1)) {
            paint.filterQuality = 1
        }
        canvas.drawLine(start, end, paint)
    }

    override fun drawRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: PaintSource,
        alpha: Float,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        // Edges come from topLeft plus size: topLeft (10, 20) with size 30 by 40 gives left 10,
        // top 20, right 40, bottom 60.
        val canvas = drawParams.canvas
        val left = OffsetValues.x(topLeft)
        val top = OffsetValues.y(topLeft)
        val right = DimensionValue.getWidth(size) + OffsetValues.x(topLeft)
        val bottom = DimensionValue.getHeight(size) + OffsetValues.y(topLeft)
        // The corner radius gives separate x and y radii to the canvas.
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            CornerRadiusValues.x(cornerRadius),
            CornerRadiusValues.y(cornerRadius),
            colorPaint(color, style, alpha, colorFilter, blendMode),
        )
    }

    /**
     * This overload takes alpha before style, the opposite order to the colour overload, so
     * positional calls must follow each overload's own order.
     */
    override fun drawRoundRect(
        brush: PaintBrush?,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val left = OffsetValues.x(topLeft)
        val top = OffsetValues.y(topLeft)
        val right = DimensionValue.getWidth(size) + OffsetValues.x(topLeft)
        val bottom = DimensionValue.getHeight(size) + OffsetValues.y(topLeft)
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            CornerRadiusValues.x(cornerRadius),
            CornerRadiusValues.y(cornerRadius),
            shaderPaint(brush, style, alpha, colorFilter, blendMode, 1),
        )
    }

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        // Radius and centre go straight to the canvas; no edges are computed.
        drawParams.canvas.drawCircle(radius, center, colorPaint(color, style, alpha, colorFilter, blendMode))
    }

    override fun drawImage(
        image: ItemSource,
        topLeft: Long,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        // Images use shaderPaint with no brush, so they draw black-based at the given alpha with
        // filter quality 1.
        drawParams.canvas.drawImage(image, topLeft, shaderPaint(null, style, alpha, colorFilter, blendMode, 1))
    }

    override fun drawImage(
        image: ItemSource,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
        filterQuality: Int,
    ) {
        // Maps the image's source region onto the destination region, using the caller's filter
        // quality.
        drawParams.canvas.drawImageRect(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            shaderPaint(null, style, alpha, colorFilter, blendMode, filterQuality),
        )
    }

    override fun drawPath(
        path: ShapeScope,
        brush: PaintBrush?,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        // A null brush falls back to black at the given alpha through shaderPaint.
        drawParams.canvas.drawPath(path, shaderPaint(brush, style, alpha, colorFilter, blendMode, 1))
    }

    override fun drawPath(
        path: ShapeScope,
        color: Long,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        drawParams.canvas.drawPath(path, colorPaint(color, style, alpha, colorFilter, blendMode))
    }

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        // Same edge computation from topLeft and size as drawRoundRect.
        val canvas = drawParams.canvas
        val left = OffsetValues.x(topLeft)
        val top = OffsetValues.y(topLeft)
        val right = DimensionValue.getWidth(size) + OffsetValues.x(topLeft)
        val bottom = DimensionValue.getHeight(size) + OffsetValues.y(topLeft)
        canvas.drawRect(left, top, right, bottom, colorPaint(color, style, alpha, colorFilter, blendMode))
    }

    override fun drawRect(
        brush: PaintBrush?,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val left = OffsetValues.x(topLeft)
        val top = OffsetValues.y(topLeft)
        val right = DimensionValue.getWidth(size) + OffsetValues.x(topLeft)
        val bottom = DimensionValue.getHeight(size) + OffsetValues.y(topLeft)
        canvas.drawRect(left, top, right, bottom, shaderPaint(brush, style, alpha, colorFilter, blendMode, 1))
    }

    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: PaintSource,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
    ) {
        val canvas = drawParams.canvas
        val left = OffsetValues.x(topLeft)
        val top = OffsetValues.y(topLeft)
        val right = DimensionValue.getWidth(size) + OffsetValues.x(topLeft)
        val bottom = DimensionValue.getHeight(size) + OffsetValues.y(topLeft)
        // The arc is drawn within the rectangle computed from topLeft and size, with the angles
        // passed through as given.
        canvas.drawArc(
            left,
            top,
            right,
            bottom,
            startAngle,
            sweepAngle,
            colorPaint(color, style, alpha, colorFilter, blendMode),
        )
    }

    /**
     * Inner class, so canvas, size, density and layout direction read and write the outer
     * drawParams; only cachedLayer and transform belong to it.
     */
    inner class DrawContext {
        var cachedLayer: LayerHandle? = null
        val transform = ContextTransforms.of(this)

        var canvas: DrawingCanvas
            get() = drawParams.canvas
            set(value) {
                drawParams.canvas = value
            }

        var size: Long
            get() = drawParams.size
            set(value) {
                drawParams.size = value
            }

        var density: Density
            get() = drawParams.density
            set(value) {
                drawParams.density = value
            }

        var layoutDirection: LayoutDirection
            get() = drawParams.layoutDirection
            set(value) {
                drawParams.layoutDirection = value
            }
    }

    /**
     * A fresh instance starts with the default density, left-to-right direction, an empty canvas
     * and size 0.
     */
    @PublishedApi
    internal data class DrawParams(
        var density: Density = DrawDefaults.defaultDensity,
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
        var canvas: DrawingCanvas = EmptyDrawingCanvas(),
        var size: Long = 0L,
    ) {
        /**
         * Compares size with DimensionValue.isSame rather than plain equality of the packed Long.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DrawParams) {
                return false
            }
            if (density != other.density) {
                return false
            }
            if (layoutDirection != other.layoutDirection) {
                return false
            }
            if (canvas != other.canvas) {
                return false
            }
            if (!DimensionValue.isSame(size, other.size)) {
                return false
            }
            return true
        }

        override fun toString(): String {
            // Size is printed through DimensionValue.describe instead of as its raw packed Long.
            return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${DimensionValue.describe(size)})"
        }
    }
}
