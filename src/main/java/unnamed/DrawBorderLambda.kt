/*
 * Draw step for a content scope: the content is drawn first, so the shape drawn from
 * borderStyle.view with borderBrush lands on top and stays visible.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Рисует содержимое, затем контур поверх него.
 */
class DrawBorderLambda(
    val borderStyle: BoundsSource.ViewBoundsSource,
    val borderBrush: FillBrush,
) : (ContentDrawScope) -> Unit {

    override fun invoke(drawContentScope: ContentDrawScope) {
        drawContentScope.drawContent()
        DrawHelper.drawShape(
            drawContentScope,
            borderStyle.view,
            borderBrush,
            0.0f,
            null,
            60,
        )
    }
}
