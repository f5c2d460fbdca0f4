package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ModifyIfAction : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        // Draws a 1 dp sky-coloured border in the shared BorderUtils shape.
        val stroke = ColorFactory.create(1.dp, CraftsmenColors.colorSky)
        return modifier.border(stroke.width, stroke.brush, BorderUtils.shape)
    }

    /** The stroke for a dp width and a packed colour value (as ColorFactory's Float/Long form). */
    private fun ColorFactory.create(size: Dp, color: Long): ColorSpec = create(size, Color(color.toULong()))
}
