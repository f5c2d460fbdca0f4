/*
 * Draws a circular, clickable help area of the given size with a centred help icon tinted from the
 * current colour scheme. The second overload forwards its click to the first and keeps the default
 * sizes of 32dp for the box and 16dp for the icon.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun HelpIcon(size: Dp = 32.dp, iconSize: Dp = 16.dp, onHelpIconClicked: () -> Unit) {
    // The clip is applied before clickable, so the click indication is drawn inside the circle
    // rather than the square bounds.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .clickable { onHelpIconClicked() },
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_input_description),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = KgValueReaders.getKgL(LocalColorScheme.current)
        )
    }
}

/** [HelpIcon] at its default sizes, with its click under the name the fee error row passes it by (ErrorStateKt2). */
@Composable
internal fun HelpIcon(onClick: () -> Unit) = HelpIcon(onHelpIconClicked = onClick)
