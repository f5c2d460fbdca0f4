package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** [ClickableIcon] in its compiled form, under the name the top navigation calls it by (as [IconView] for the plain icon). */
object IconButtonView {
    @JvmStatic
    fun iconButton(
        modifier: Modifier?,
        painter: Painter,
        size: Float,
        padding: Float,
        enabled: Boolean,
        tint: Color,
        contentDescription: Int,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ClickableIcon(modifier, painter, size, padding, enabled, tint, contentDescription, onClick, composer, changed, defaults)
}
