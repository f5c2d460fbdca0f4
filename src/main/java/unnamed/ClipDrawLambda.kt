/*
 * Builds a cache-draw block: each call makes a shadow painter and a tint filter once, then
 * registers a ConditionalDrawLambda that uses both when the content is drawn.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/**
 * Cache-draw block that draws the content through [ConditionalDrawLambda], tinted with [color].
 */
class ClipDrawLambda(
    val color: Color,
    val enabled: () -> Boolean,
    val mirrored: Boolean,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawmotionEvent: CacheDrawScope): DrawResult {
        // The argument is half the shorter side, so a 100x60 draw area gives 30.
        val shadowPainter = drawmotionEvent.createShadowPainter(
            drawmotionEvent.size.minDimension / 2.0f,
        )
        val colorFilter = ColorFilter.tint(color)
        // The draw lambda returned here is reused while the size and the state it reads stay the
        // same, so the painter and filter are not rebuilt on every frame.
        return drawmotionEvent.onDrawWithContent(ConditionalDrawLambda(enabled, mirrored, shadowPainter, colorFilter))
    }
}
