/*
 * Forwards DrawScope calls to one CanvasDrawScope whose draw context is re-pointed for each draw
 * node, so a single scope can draw a chain of nodes. drawModifiedContent installs a node's canvas,
 * size, density, layout direction and layer. It then runs the node's onItemSelected with this
 * scope and restores everything afterwards. dismiss, called from inside that callback, finds the
 * draw nodes after the current one and draws each the same way; when none remain, it hands drawing
 * to a coordinator. dismiss relies on drawModifier having been set by an enclosing
 * drawModifiedContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.NodeCoordinator

class DelegatingDrawScope : DrawScope, Dismissible {
    /**
     * The one scope whose drawContext is swapped; every forwarding call reads it, so its fields
     * describe the node currently being drawn.
     */
    val drawScope = CanvasDrawScope()

    /**
     * The node whose draw is in progress; null until the first drawModifiedContent, and set back
     * to the outer value after each call.
     */
    var drawModifier: ClickListener? = null

    fun drawModifiedContent(
        canvas: DrawingCanvas,
        size: Long,
        density: NodeCoordinator,
        drawModifier: ClickListener,
        layer: GraphicsLayerImpl?,
    ) {
        // Remember the outer node so that a nested call, such as dismiss drawing a further node,
        // hands it back when it finishes.
        val previousModifier = this.drawModifier
        this.drawModifier = drawModifier
        // The layout direction comes from the coordinator passed as density rather than from a
        // parameter.
        val layoutDirection = density.z.F
        val childDrawScope = drawScope
        // Snapshot all five context fields first; the finally block writes them back so an outer
        // draw continues with its own canvas, size and layer even if this node's draw throws.
        val previousDensity = childDrawScope.drawContext.density
        val previousLayoutDirection = childDrawScope.drawContext.layoutDirection
        val previousCanvas = childDrawScope.drawContext.canvas
        val previousSize = childDrawScope.drawContext.size
        val previousLayer = childDrawScope.drawContext.layer

        childDrawScope.drawContext.density = density
        childDrawScope.drawContext.layoutDirection = layoutDirection
        childDrawScope.drawContext.canvas = canvas
        childDrawScope.drawContext.size = size
        childDrawScope.drawContext.layer = layer

        // save pairs with the restore in finally, undoing any transform or clip the node leaves on
        // the canvas.
        canvas.save()
        try {
            // The node draws through this scope and may call dismiss to draw what follows it.
            drawModifier.onItemSelected(this)
        } finally {
            canvas.restore()
            childDrawScope.drawContext.density = previousDensity
            childDrawScope.drawContext.layoutDirection = previousLayoutDirection
            childDrawScope.drawContext.canvas = previousCanvas
            childDrawScope.drawContext.size = previousSize
            childDrawScope.drawContext.layer = previousLayer
        }
        // Set back only after the context is restored, so the next dismiss on this scope targets
        // the outer node.
        this.drawModifier = previousModifier
    }

    override fun dismiss() {
        val childDrawScope = drawScope
        val canvas = childDrawScope.drawContext.canvas
        // Precondition: called while drawModifiedContent is running; otherwise drawModifier is
        // null and the !! throws.
        val drawNode = drawModifier!!
        // Start from the draw node after the current one; null means nothing follows it.
        var modifierNode: Modifier.Node? = DrawNodes.nextDrawNode(drawNode)

        if (modifierNode != null) {
            // Pending nodes to visit, allocated lazily and only once a delegating node turns out
            // to have more than one draw delegate.
            var nodes: MutableNodeVector<Modifier.Node>? = null
            while (modifierNode != null) {
                // A ClickListener is drawn whole with its own coordinator's size and the current
                // layer, and its delegates are not walked here; the loop then takes the next
                // pending node.
                if (modifierNode is ClickListener) {
                    val layer = childDrawScope.drawContext.layer
                    val coordinator = DelegatableNodes.requireCoordinator(modifierNode, 4)
                    val size = IntSizes.toSize(coordinator.c_3)
                    val layoutNode = coordinator.z
                    LayoutNodes.requireOwner(layoutNode).sharedDrawScope.drawModifiedContent(
                        canvas,
                        size,
                        coordinator,
                        modifierNode,
                        layer,
                    )
                } else if (modifierNode.c_3 and 4 != 0 && modifierNode is DelegatingNode) {
                    // walk the delegates: a single draw delegate is visited directly, several are queued
                    var count = 0
                    var child: Modifier.Node? = modifierNode.delegate
                    while (child != null) {
                        // Only delegates with bit 4 of c_3 set count. Example: delegates A (set),
                        // B (clear), C (set): A becomes modifierNode at count 1; at count 2, A and
                        // C are both pushed and modifierNode is cleared, so the loop pops instead
                        // of continuing.
                        if (child.c_3 and 4 != 0) {
                            count++
                            if (count == 1) {
                                modifierNode = child
                            } else {
                                if (nodes == null) nodes = MutableNodeVector(arrayOfNulls<Modifier.Node>(16))
                                if (modifierNode != null) {
                                    nodes.add(modifierNode)
                                    modifierNode = null
                                }
                                nodes.add(child)
                            }
                        }
                        child = child.s
                    }
                    // Exactly one draw delegate: loop again on it directly, without touching the
                    // pending vector.
                    if (count == 1) continue
                }

                // No draw delegate, several of them, or a ClickListener just drawn: take the next
                // pending node; the loop ends once this yields null.
                modifierNode = DelegatableNodes.pop(nodes)
            }
        } else {
            // Nothing follows the current node, so drawing passes to its coordinator with the
            // current canvas and layer.
            var wrapped = DelegatableNodes.requireCoordinator(drawNode, 4)

            // When a1() is the current node itself, C is used instead, and it must be non-null.
            if (wrapped.a1() === drawNode.node) {
                wrapped = wrapped.C!!
            }

            wrapped.u1(canvas, childDrawScope.drawContext.layer)
        }

    }

    /**
     * The conversions and draw calls below read drawScope, so they use whatever density and
     * context drawModifiedContent installed.
     */
    override val fontScale: Float
        get() = drawScope.fontScale

    override val layoutDirection: LayoutDirection
        get() = drawScope.drawParams.layoutDirection

    override val density: Float
        get() = drawScope.density

    override val drawContext: CanvasDrawScope.DrawContext
        get() = drawScope.drawContext

    override fun toDpFromPx(px: Int): Float = drawScope.toDpFromPx(px)

    override fun toPxFromSp(sp: Long): Float = UnitConverter.spToPx(sp, drawScope)

    override fun toDpFromSp(sp: Long): Float = FontScalingConverter.spToDp(sp, drawScope)

    override fun toSpFromDp(dp: Float): Long = drawScope.toSpFromDp(dp)

    /**
     * Computed locally: with density 2.5, 10 px gives 4.
     */
    override fun toSp(px: Float) = px / density

    /**
     * Example: density 2.5 and 4 dp give 10 px.
     */
    override fun toPxFromDp(dp: Float): Float = drawScope.density * dp

    override fun roundToPxFromDp(dp: Float): Int = UnitConverter.dpToRoundedPx(dp, drawScope)

    override fun toSizeFromDpSize(size: Long): Long = UnitConverter.dpSizeToSize(size, drawScope)

    override fun toDpSizeFromSize(size: Long): Long = UnitConverter.sizeToDpSize(size, drawScope)

    override fun center(): Long = drawScope
        .center()
    override fun size(): Long = drawScope.drawContext
        .size
    /**
     * Each draw call forwards unchanged to drawScope and lands on the canvas set for the current
     * node.
     */
    override fun drawArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?,
        blendMode: Int
    ) = drawScope.drawArc(
        color,
        startAngle,
        sweepAngle,
        topLeft,
        size,
        alpha,
        style,
        colorFilter,
        blendMode
    )

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?, blendMode: Int
    ) = drawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)

    override fun drawImage(
        image: ItemSource,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?,
        blendMode: Int,
        filterQuality: Int
    ) = drawScope.drawImage(
        image,
        srcOffset,
        srcSize,
        dstOffset,
        dstSize,
        alpha,
        style,
        colorFilter,
        blendMode,
        filterQuality
    )

    override fun drawImage(
        image: ItemSource,
        topLeft: Long,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?,
        blendMode: Int
    ) = drawScope.drawImage(
        image,
        topLeft,
        alpha,
        style,
        colorFilter,
        blendMode
    )

    override fun drawLine(
        brush: ShaderBrush,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilterHolder?, blendMode: Int
    ) = drawScope.drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)

    override fun drawLine(
        color: Long,
        start: Long,
        end: Long,
        strokeWidth: Float,
        cap: Int,
        pathEffect: PathEffect?,
        alpha: Float,
        colorFilter: ColorFilterHolder?, blendMode: Int
    ) = drawScope.drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)

    override fun drawOval(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?,
        blendMode: Int
    ) = drawScope.drawOval(color, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawOval(
        brush: ShaderBrush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?,
        blendMode: Int
    ) = drawScope.drawOval(brush, topLeft, size, alpha, style, colorFilter, blendMode)

    override fun drawPath(
        path: DrawPath,
        color: Long,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?, blendMode: Int
    ) = drawScope.drawPath(path, color, alpha, style, colorFilter, blendMode)

    override fun drawPath(
        path: DrawPath,
        brush: ShaderBrush,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?, blendMode: Int
    ) = drawScope.drawPath(path, brush, alpha, style, colorFilter, blendMode)

    override fun drawRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: Stroke,
        alpha: Float,
        colorFilter: ColorFilterHolder?,
        blendMode: Int
    ) = drawScope.drawRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode)

    override fun drawRect(
        brush: ShaderBrush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: Stroke,
        colorFilter: ColorFilterHolder?,
        blendMode: Int
    ) = drawScope.drawRect(brush, topLeft, size, cornerRadius, alpha, style, colorFilter, blendMode)
}

/** The size being drawn (LayoutCacheLambda builds the border's outline for it). */
fun DelegatingDrawScope.drawSize(): androidx.compose.ui.geometry.Size = size

/** The layout direction being drawn in, in the call form LayoutCacheLambda uses. */
fun DelegatingDrawScope.getLayoutDirection(): LayoutDirection = layoutDirection
