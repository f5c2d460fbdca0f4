/*
 * Draw callback: it calls autoMirror on the scope, then passes the painter, source offset, source
 * size and color filter to DrawHelper.drawSolid.
 */
package unnamed

internal class PainterDrawLambda(
    val painter: Backend,
    val srcOffset: Long,
    val srcSize: Long,
    val colorFilter: PaintStyle
) : (CanvasScope) -> Unit {
    override fun invoke(scope: CanvasScope) {
        scope.autoMirror()
        val colorFilter = colorFilter
        DrawHelper.drawSolid(
            scope,
            painter,
            srcOffset,
            srcSize,
            0.0f,
            colorFilter,
            104
        )
    }
}
