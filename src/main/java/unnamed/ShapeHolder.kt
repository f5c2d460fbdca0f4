/*
 * Provides one shared rectangle shape whose outline covers the whole given size, reachable under
 * two field names.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object ShapeHolder {
    @JvmField
    val RectangleShape: RectangleShapeImpl = RectangleShapeImpl()

    /** [RectangleShape] under the name the debug dialogs use. */
    @JvmField
    val Rectangle: RectangleShapeImpl = RectangleShape
    
    /**
     * Ignores layoutDirection and density, because a rectangle's outline is the same in either
     * direction and at any density.
     */
    public class RectangleShapeImpl : Shape {
        public override fun createOutline(size: Size, layoutDirection: LayoutDirection,
                density: Density): Outline = Outline.Rectangle(size.toRect())
        
        /**
         * Returns a fixed name, so both fields print the same text.
         */
        public override fun toString(): String = "RectangleShape"
    }
}
