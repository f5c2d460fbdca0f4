package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

object ColorFactory {

    @JvmStatic
    fun create(size : Float, color: Long) : ColorSpec {
        // The Long is used as Compose's packed color value, not as ARGB.
        val  colorSpec = ColorSpec(size.dp, SolidColor(Color(color.toULong())))
        return colorSpec
    }
}
