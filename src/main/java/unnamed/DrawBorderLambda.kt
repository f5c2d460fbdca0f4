package unnamed

/**
 * Рисует содержимое, затем контур поверх него.
 */
class DrawBorderLambda(
    val borderStyle: BoundsSource.ViewBoundsSource,
    val borderBrush: FillBrush,
) : (DrawContentScope) -> Unit {

    override fun invoke(drawContentScope: DrawContentScope) {
        // Content is drawn first so the outline stays on top of it. Swapping the order would let
        // the content cover the border.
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
