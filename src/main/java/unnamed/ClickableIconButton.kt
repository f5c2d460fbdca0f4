/*
 * Draws a circular tappable area of buttonSize that holds the chat icon at iconSize, tinted from
 * the current theme.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ClickableIconButton(buttonSize: Dp = 40.dp, iconSize: Dp = 20.dp, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(buttonSize)
            .clip(CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.zz_chat_icon),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = LocalTheme.current.iconTint
        )
    }
}
