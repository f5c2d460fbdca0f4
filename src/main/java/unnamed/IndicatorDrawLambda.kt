/*
 * Draw body that clips the content to a band before drawing it, but only when the value from
 * widthProvider has a positive height. The band's horizontal span comes from that height, a
 * padding and a minimum height, and it is mirrored for right-to-left layout. Its vertical span is
 * centred on zero, with half the value's width on each side. With zero or negative height the
 * content is drawn unclipped.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.ranges.coerceAtLeast
import androidx.compose.ui.unit.LayoutDirection

internal class IndicatorDrawLambda(val widthProvider: ValuePropertyReference2, val sizeResolver: DimensionProvider) : (ContentDrawScope) -> Unit {
    override fun invoke(drawContentScope: ContentDrawScope) {
        val packedValue = (widthProvider() as DimensionValue).packedValue
        val height = DimensionValue.getHeight(packedValue)
        if (height > 0.0f) {
            val b = drawContentScope.toPx(IndicatorDefaults.padding)
            // Worked example: height 40, padding 4 px and minimum height 16 px give f = 12 and y =
            // 40 + 12 + 8 = 60, so a left-to-right clip runs from 12 to 60.
            val f = drawContentScope.toPx(sizeResolver.measureMinHeight(drawContentScope.layoutDirection)) - b
            val y = height + f + b * 2.0f
            val layoutDirection = drawContentScope.layoutDirection
            // Right-to-left mirrors the span against the draw size: with an extent of 200, the
            // example above clips from 140 to 188; a negative f is floored at zero on the inner
            // edge.
            val layoutDirection2: Float = when (layoutDirection) {
                LayoutDirection.Rtl -> DimensionValue.getHeight(drawContentScope.size) - y
                else -> f.coerceAtLeast(0.0f)
            }
            val layoutDirection3: Float = when (drawContentScope.layoutDirection) {
                LayoutDirection.Rtl -> DimensionValue.getHeight(drawContentScope.size) - f.coerceAtLeast(0.0f)
                else -> y
            }
            val d = DimensionValue.getWidth(packedValue) / 2.0f
            val d2 = -d
            val b2 = drawContentScope.drawContext
            val e = b2.size
            // The save is paired with the finally step, which runs even if drawContent throws,
            // passing back the draw context with its saved size e.
            b2.canvas.save()
            try {
                // Content is drawn clipped to the indicator bounds.
                b2.transform.clipRect(layoutDirection2, d2, layoutDirection3, d, 0)
                drawContentScope.drawContent()
            } finally {
                PlaybackResetHelper.resetAndSetPosition(b2, e)
            }
        } else {
            drawContentScope.drawContent()
        }
    }
}
