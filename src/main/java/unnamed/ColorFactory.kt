package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ColorFactory {

    @JvmStatic
    fun create(size : Float, color: Long) : ColorSpec {
        // The Long is used as Compose's packed color value, not as ARGB.
        val  colorSpec = ColorSpec(size.dp, SolidColor(Color(color.toULong())))
        return colorSpec
    }

    /** The same stroke for a compose [Color], in the width forms the callers pass (dp as Int, Float or Dp). */
    @JvmStatic
    fun create(size: Dp, color: Color): ColorSpec = ColorSpec(size, SolidColor(color))

    @JvmStatic
    fun create(size: Float, color: Color): ColorSpec = create(size.dp, color)

    @JvmStatic
    fun create(size: Int, color: Color): ColorSpec = create(size.dp, color)
}
