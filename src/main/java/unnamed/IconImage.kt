package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3's Icon of a painter as the hand-compiled ExpandableSectionView calls it (the chip's trailing arrow,
 * `iconImage(painter, null, modifier, tint, composer, 48, 0)`): the painter form of [IconBox].
 */
fun iconImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Color,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = IconBox(painter, contentDescription, modifier, tint, composer, changed, defaults)
