/*
 * Draws content together with Android edge-effect overscroll by recording both into a RenderNode
 * and then drawing that node on the native canvas. In each pass, applyMeasure sizes the node from
 * the active edges and draws the stretched and animating EdgeEffects into it. It then draws the
 * content into the node, shifted by the overscroll distance, and draws the node back shifted the
 * other way. The node is created lazily and reused, and state is invalidated while any effect
 * still wants frames.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RenderNode
import android.widget.EdgeEffect
import androidx.compose.ui.Modifier
import kotlin.math.roundToInt

/**
 * state supplies size, redraw signal, displacement and invalidation; effects holds an edge effect
 * and an End effect for each side, and the End effects are created on demand when null.
 */
internal class OverscrollNode(
    val state: OverscrollState,
    val effects: EdgeEffects,
    onDraw: BuilderScope.() -> Unit
) : ConfigurableBuilder(onDraw), SizeModifierNode2 {

    /**
     * Stays null until renderNode2 is first read, which creates the node once and keeps it for
     * later passes.
     */
    private var renderNode: RenderNode? = null
    private val renderNode2: RenderNode
        get() = renderNode ?: RenderNodeFactory.create().also { renderNode = it }

    override fun applyMeasure(uk: DelegatingDrawScope) {
        val effectWidth = uk.size
        state.updateSize(effectWidth)
        // With an empty size no effect work is done: uk.dismiss() is called directly and nothing
        // is recorded.
        if (PackedSize.isEmpty(uk.size)) {
            uk.dismiss()
            return
        }

        // Read so that a change of the signal redraws this node
        state.redrawSignal.value
        val overscrollDistance = uk.toPx(MaxOverscrollDistance)
        val drawingScope = uk.drawScope

        val npc = drawingScope.drawContext.canvas.nativeCanvas
        // A side is active when its edge effect is animating or its End effect is stretched; top
        // and bottom make the vertical axis active.
        val isVertical = EdgeEffects.isAnimating(effects.topEdge) ||
            EdgeEffects.isStretched(effects.topEnd) ||
            EdgeEffects.isAnimating(effects.bottomEdge) ||
            EdgeEffects.isStretched(effects.bottomEnd)
        val isHorizontal = EdgeEffects.isAnimating(effects.leftEdge) ||
            EdgeEffects.isStretched(effects.leftEnd) ||
            EdgeEffects.isAnimating(effects.rightEdge) ||
            EdgeEffects.isStretched(effects.rightEnd)

        // Example for one axis: an overscroll distance of 10.4px rounds to 10, so a 1080px-wide
        // viewport with only vertical effects gets a 1100px-wide node, leaving 10px spare on each
        // side.
        if (isVertical && isHorizontal) {
            // Make the RenderNode as big as the viewport
            renderNode2.setDimensions(npc.width, npc.height)
        } else if (isVertical) {
            // Make the RenderNode as tall as the viewport, and as wide as the viewport +
            // 2x the overscroll distance
            renderNode2.setDimensions(
                overscrollDistance.roundToInt() * 2 + npc.width,
                npc.height
            )
        } else if (isHorizontal) {
            // Make the RenderNode as wide as the viewport, and as tall as the viewport +
            // 2x the overscroll distance
            renderNode2.setDimensions(
                npc.width,
                overscrollDistance.roundToInt() * 2 + npc.height
            )
        } else {
            // With no active side the content is drawn through uk.dismiss() and the RenderNode is
            // not touched.
            uk.dismiss()
            return
        }

        val renderNode = renderNode2
        val canvas = renderNode.beginRecording()

        // Draws the edge effects to our RenderNode
        val invalidate = with(this.effects) {
            var invalidate = false
            // Each stretched End effect is drawn rotated opposite to its side's edge effect and
            // then finished, for example 90 degrees on the left against the edge's 270.
            if (EdgeEffects.isStretched(leftEnd)) {
                val effect = leftEnd ?: createEffect().also { leftEnd = it }
                drawEdgeEffect(90f, effect, canvas)
                effect.finish()
            }
            if (EdgeEffects.isAnimating(leftEdge)) {
                val effect = leftEffect()
                // The first result is assigned directly because invalidate is still false here;
                // later sides put the draw call before || so short-circuiting never skips a draw.
                invalidate = drawEdgeEffect(270f, effect, canvas)
                // While the edge is stretched, the End effect is pulled by the edge's
                // currentDistance. The fraction is displacement y for left and right and x for top
                // and bottom. Left and bottom pass one minus it, so 0.3 becomes 0.7.
                if (EdgeEffects.isStretched(leftEdge)) {
                    val pullPercentage = state.displacement().y
                    val negation = leftEnd ?: createEffect().also { leftEnd = it }
                    negation.pull(effect.currentDistance, 1f - pullPercentage)
                }
            }
            if (EdgeEffects.isStretched(topEnd)) {
                val effect = topEnd ?: createEffect().also { topEnd = it }
                drawEdgeEffect(180f, effect, canvas)
                effect.finish()
            }
            if (EdgeEffects.isAnimating(topEdge)) {
                val effect = topEffect()
                invalidate = drawEdgeEffect(0f, effect, canvas) || invalidate
                if (EdgeEffects.isStretched(topEdge)) {
                    val pullPercentage = state.displacement().x
                    val negation = topEnd ?: createEffect().also { topEnd = it }
                    negation.pull(effect.currentDistance, pullPercentage)
                }
            }
            if (EdgeEffects.isStretched(rightEnd)) {
                val effect = rightEnd ?: createEffect().also { rightEnd = it }
                drawEdgeEffect(270f, effect, canvas)
                effect.finish()
            }
            if (EdgeEffects.isAnimating(rightEdge)) {
                val effect = rightEffect()
                invalidate = drawEdgeEffect(90f, effect, canvas) || invalidate
                if (EdgeEffects.isStretched(rightEdge)) {
                    val pullPercentage = state.displacement().y
                    val negation = rightEnd ?: createEffect().also { rightEnd = it }
                    negation.pull(effect.currentDistance, pullPercentage)
                }
            }
            if (EdgeEffects.isStretched(bottomEnd)) {
                val effect = bottomEnd ?: createEffect().also { bottomEnd = it }
                drawEdgeEffect(0f, effect, canvas)
                effect.finish()
            }
            if (EdgeEffects.isAnimating(bottomEdge)) {
                val effect = bottomEffect()
                invalidate = drawEdgeEffect(180f, effect, canvas) || invalidate
                if (EdgeEffects.isStretched(bottomEdge)) {
                    val pullPercentage = state.displacement().x
                    val negation = bottomEnd ?: createEffect().also { bottomEnd = it }
                    negation.pull(effect.currentDistance, 1f - pullPercentage)
                }
            }
            invalidate
        }

        // If any of the edge effects still expect to be drawn, schedule a redraw
        if (invalidate) {
            state.invalidate()
        }

        // The offset goes only on an axis without effects: vertical-only gives x equal to the
        // overscroll distance and y of 0, matching the extra width above; with both axes active
        // both are 0.
        val x = if (isHorizontal) 0f else overscrollDistance
        val y = if (isVertical) 0f else overscrollDistance

        // Record the content into the RenderNode, shifted by the overscroll distance
        val layoutDirection = uk.layoutDirection
        val drawCanvas = CanvasAdapter()
        drawCanvas.internalCanvas = canvas
        val size = uk.size
        val drawContext = drawingScope.drawContext
        val previousDensity = drawContext.density
        val previousLayoutDirection = drawContext.layoutDirection
        val previousCanvas = drawContext.canvas
        val previousSize = drawContext.size
        val previousLayer = drawContext.graphicsLayer
        // The draw context is pointed at the recording canvas, with this scope's density, layout
        // direction and size and no graphics layer, so uk.dismiss() draws the content into the
        // RenderNode.
        drawContext.density = uk
        drawContext.layoutDirection = layoutDirection
        drawContext.canvas = drawCanvas
        drawContext.size = size
        drawContext.graphicsLayer = null
        drawCanvas.save()
        try {
            drawContext.transform.translate(x, y)
            try {
                uk.dismiss()
            } finally {
                drawContext.transform.translate(-x, -y)
            }
        } finally {
            drawCanvas.flush()
            // The saved fields are put back in finally, so the shared draw context returns to its
            // earlier canvas even if drawing the content throws.
            drawContext.density = previousDensity
            drawContext.layoutDirection = previousLayoutDirection
            drawContext.canvas = previousCanvas
            drawContext.size = previousSize
            drawContext.graphicsLayer = previousLayer
        }
        renderNode.endRecording()

        val restoreCount = npc.save()
        // Drawing at minus the offset cancels the recording shift, so with x of 10 the content
        // lands back where it was and the 10px margins fall on either side of it.
        npc.translate(-x, -y)
        npc.drawRenderNode(renderNode)
        npc.restoreToCount(restoreCount)
    }

    override fun then(other: Modifier): Modifier = ModifierUtils.chain(this, other)

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        return operation(initial, this)
    }

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean =
        TextUtilsKt.test(this, predicate)

    companion object {
        @JvmStatic
        fun drawEdgeEffect(rotation: Float, effect: EdgeEffect, canvas: Canvas): Boolean {
            // Rotation 0 skips the save and rotate; otherwise the canvas is rotated about its
            // origin and then restored. draw's result is returned, true while the effect needs
            // more frames.
            if (rotation == 0f) return effect.draw(canvas)
            val restoreCount = canvas.save()
            canvas.rotate(rotation)
            val needsInvalidate = effect.draw(canvas)
            canvas.restoreToCount(restoreCount)
            return needsInvalidate
        }
    }
}
