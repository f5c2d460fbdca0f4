/*
 * Draws Android EdgeEffect overscroll glows on up to four edges of a measured area. applyMeasure
 * gives the current size to state and calls dismiss on the scope. For each edge whose effect needs
 * drawing, it rotates and translates the native canvas so the effect runs along that edge, inset
 * by the configured padding. If any effect reports it needs more frames, state is invalidated.
 */
package unnamed

import android.graphics.Canvas
import android.widget.EdgeEffect
import kotlin.math.roundToInt

internal class EdgeEffectModifier(
    val state: LayoutDirection2,
    val effects: OverscrollEffects,
    val callback: OverscrollConfiguration,
    inspectorInfo: InspectorInfoSupport.Info
) : ConfigurableBuilder(inspectorInfo), SizeModifierNode2 {
    override fun applyMeasure(scope: DelegatingDrawScope) {
        val size = scope.size
        // The size is passed on before the empty check, so state also receives empty sizes.
        this.state.updateSize(size)

        // An empty area draws no glow.
        if (PackedSize.isEmpty(scope.size)) {
            scope.dismiss()
            return
        }
        scope.dismiss()

        // Reading the signal makes this draw pass observe overscroll changes
        state.redrawSignal.value

        val world = NativeCanvasHolder.toNativeCanvas(scope.drawScope.drawContext.canvas)
        val padding = this.callback.drawPadding

        var invalidationNeeded: Boolean
        // The left edge sets the flag, and later edges OR into it. drawEdge is placed first in
        // each OR, so it still runs once the flag is already true.
        if (OverscrollEffects.needsDraw(effects.leftEffect)) {
            val edgeEffect = effects.getOrCreateLeftEffect()
            val drawLeftOffset = MathUtils2.offset(
                -PackedSize.height(scope.size),
                scope.toPx(padding.leftPadding(scope.layoutDirection))
            )
            // A 270 degree rotation brings the left edge into drawing position. The offset shifts
            // by minus the height on x and by the left padding on y.
            invalidationNeeded = drawEdge(270.0f, drawLeftOffset, edgeEffect, world)
        } else {
            invalidationNeeded = false
        }
        if (OverscrollEffects.needsDraw(effects.topEffect)) {
            val edgeEffect2 = effects.getOrCreateTopEffect()
            val drawTopOffset = MathUtils2.offset(0.0f, scope.toPx(padding.topPadding()))
            invalidationNeeded = drawEdge(0.0f, drawTopOffset, edgeEffect2, world) || invalidationNeeded
        }
        if (OverscrollEffects.needsDraw(effects.rightEffect)) {
            val edgeEffect3 = effects.getOrCreateRightEffect()
            // Only the right edge rounds its size to whole pixels before use.
            val widthPx = PackedSize.width(scope.size).roundToInt()
            val drawRightOffset = MathUtils2.offset(
                0.0f,
                scope.toPx(padding.rightPadding(scope.layoutDirection)) + -widthPx.toFloat()
            )
            invalidationNeeded = drawEdge(90.0f, drawRightOffset, edgeEffect3, world) || invalidationNeeded
        }
        if (OverscrollEffects.needsDraw(effects.bottomEffect)) {
            val edgeEffect4 = effects.getOrCreateBottomEffect()
            val bottomPadding = scope.toPx(padding.bottomPadding())
            val drawBottomOffset = MathUtils2.offset(
                -PackedSize.width(scope.size),
                -PackedSize.height(scope.size) + bottomPadding
            )
            invalidationNeeded = drawEdge(180.0f, drawBottomOffset, edgeEffect4, world) || invalidationNeeded
        }
        if (invalidationNeeded) {
            this.state.invalidate()
        }
    }

    companion object {
        @JvmStatic
        fun drawEdge(rotationDegrees: Float, offset: Long, edgeEffect: EdgeEffect, nativeCanvas: Canvas): Boolean {
            // save and restoreToCount bracket the rotation and translation, so each edge starts
            // from the unrotated canvas. The result is EdgeEffect.draw's return value, true while
            // the effect needs more frames.
            val restoreCount = nativeCanvas.save()
            nativeCanvas.rotate(rotationDegrees)
            nativeCanvas.translate(Offset2.x(offset), Offset2.y(offset))
            val invalidationNeeded = edgeEffect.draw(nativeCanvas)
            nativeCanvas.restoreToCount(restoreCount)
            return invalidationNeeded
        }
    }
}
