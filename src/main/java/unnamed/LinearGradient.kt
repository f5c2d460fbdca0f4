package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Shader brush that draws an [android.graphics.LinearGradient] from [start] to [end] with the given
 * colors and stops (null stops spread the colors evenly). An infinite coordinate stands for the
 * right or bottom edge of the drawing area, as ShaderBrush.ShaderBrushFactory passes it.
 */
class LinearGradient(
    val colors: List<Color2>,
    val stops: List<Float>?,
    val start: Offset,
    val end: Offset,
    val tileMode: Int,
) : CachedShaderBrush() {
    override fun createShader(size: DimensionValue): Shader {
        val startX = if (start.x == Float.POSITIVE_INFINITY) size.width else start.x
        val startY = if (start.y == Float.POSITIVE_INFINITY) size.height else start.y
        val endX = if (end.x == Float.POSITIVE_INFINITY) size.width else end.x
        val endY = if (end.y == Float.POSITIVE_INFINITY) size.height else end.y
        return android.graphics.LinearGradient(
            startX,
            startY,
            endX,
            endY,
            IntArray(colors.size) { index -> Color(colors[index].value).toArgb() },
            stops?.toFloatArray(),
            ShaderTileModes.toTileMode(tileMode),
        )
    }
}
