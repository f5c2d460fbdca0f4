package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An icon that is a button: a round tap target of [size] (plus [padding] around the icon), tinted
 * with [tint]. [contentDescription] is a string resource id, 0 for a decorative icon.
 */
@Composable
fun ClickableIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    size: Dp = 24.dp,
    padding: Dp = 0.dp,
    enabled: Boolean = true,
    tint: Color = LocalContentColor.current,
    contentDescription: Int = 0,
    onClick: () -> Unit,
) {
    Icon(
        painter = painter,
        contentDescription = if (contentDescription != 0) stringResource(contentDescription) else null,
        modifier = modifier
            .clip(CircleShape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(padding)
            .size(size),
        tint = tint,
    )
}

/** [ClickableIcon] in its compiled form: sizes in dp as Float, [defaults] the `$default` mask. */
fun ClickableIcon(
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
) {
    val content: @Composable () -> Unit = {
        ClickableIcon(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            painter = painter,
            size = if (defaults and 4 != 0) 24.dp else size.dp,
            padding = if (defaults and 8 != 0) 0.dp else padding.dp,
            enabled = if (defaults and 16 != 0) true else enabled,
            tint = if (defaults and 32 != 0) LocalContentColor.current else tint,
            contentDescription = if (defaults and 64 != 0) 0 else contentDescription,
            onClick = onClick,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}

/** An icon's round tap target, as [ClickableIcon] makes it (back buttons and section actions that draw their own icon). */
fun Modifier.clickableIcon(onClick: () -> Unit): Modifier = clip(CircleShape).clickable(onClick = onClick)
