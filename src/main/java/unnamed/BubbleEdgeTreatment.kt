/*
 * Builds a Material shape edge that is flat apart from one bump, 16dp wide and 12dp tall, made of
 * two cubic curves. The bump sits at the start of the edge, or at its end when the constructor's
 * flags contain the value 4. The context is kept only to convert these dp sizes to pixels each
 * time the path is built.
 */
package unnamed

import android.content.Context
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class BubbleEdgeTreatment : EdgeTreatment {
    val context: Context
    val inverted: Boolean

    constructor(context: Context, flags: Int) : super() {
        this.context = context
        // Bit 4 of the flags draws the bubble at the end of the edge instead of the start
        this.inverted = (flags and 4) != 0
    }

    override fun getEdgePath(edgeLength: Float, xOffset: Float, rightOffset: Float, shapePath: ShapePath) {
        val bubbleDp = ScreenUtils.dpToPx(context, 16)
        val bubbleHeightDp = ScreenUtils.dpToPx(context, 12)
        if (inverted) {
            // The bump fills the last 16dp, so the second curve ends exactly at edgeLength.
            val startX = edgeLength - bubbleDp - 0f
            shapePath.lineTo(startX, 0f)
            val bh = -bubbleHeightDp
            val arrowHeight = 7f
            val arrowWidth = 10f
            // Control points next to the peak sit at 13/14 of its height: with a 12px height, bh
            // is -12 and tipY is about -11.14.
            val tipY = 13 * bh / 14
            shapePath.cubicToPoint(startX + bubbleDp * 0.47f, 1 * bh / arrowHeight,
                startX + 6 * bubbleDp / arrowWidth, tipY,
                startX + bubbleDp * arrowHeight / arrowWidth, bh)
            shapePath.cubicToPoint(startX + 8 * bubbleDp / arrowWidth, tipY,
                startX + bubbleDp * 0.94f, bh * 3 / arrowHeight,
                startX + bubbleDp, 0f)
        } else {
            shapePath.lineTo(0f, 0f)
            val bh = -bubbleHeightDp
            val arrowHeight = 7f
            // This mirrors the inverted bump, with the peak at 0.3 of the width instead of 0.7:
            // for a 16px bump that is 4.8px from the start.
            val tipY = 13 * bh / 14
            shapePath.cubicToPoint(0f + bubbleDp * 0.060000002f, 3 * bh / arrowHeight,
                0f + bubbleDp * 0.19999999f, tipY,
                0f + bubbleDp * 0.3f, bh)
            shapePath.cubicToPoint(0f + bubbleDp * 0.39999998f, tipY,
                0f + bubbleDp * 0.53f, bh * 1 / arrowHeight,
                0f + bubbleDp, 0f)
        }
    }
}
