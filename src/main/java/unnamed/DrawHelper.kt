package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.drawRect with its default bounds (the whole draw size), for colours given packed. */
object DrawHelper {
    @JvmStatic
    fun fillRect(scope: DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

    @JvmStatic
    fun drawRectColor(scope: DrawScope, color: Long) = fillRect(scope, color)
}
