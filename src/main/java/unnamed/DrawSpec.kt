package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** What a draw pass draws with, given as one value (NavigatorFactory's create builds a DrawContext from it). */
object DrawSpec {
    /** The density, layout direction, canvas and size of a DrawContext. */
    class Params(
        val density: Density,
        val layoutDirection: LayoutDirection,
        val canvas: Canvas,
        val size: Size,
    )
}

/** A new DrawContext (Compose's own, with its transform) drawing on [params]' canvas at their size, density and direction. */
fun DrawContext(params: DrawSpec.Params): DrawContext = CanvasDrawScope().drawContext.apply {
    density = params.density
    layoutDirection = params.layoutDirection
    canvas = params.canvas
    size = params.size
}
