/*
 * Draws CanvasShapes.defaultShape into each received draw scope using drawWithDefaults.
 */
package unnamed

class CanvasDrawer2 : (DrawScope2) -> Unit {

        override fun invoke(scope: DrawScope2) {
            DrawMechanics.drawWithDefaults(scope, CanvasShapes.defaultShape, 0.0f, 0L, null, 126)
        }
    }
