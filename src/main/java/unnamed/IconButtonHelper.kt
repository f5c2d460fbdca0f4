/*
 * Draws a circular clickable icon button. The caller's modifier is applied first; the box is then
 * sized, clipped to a circle and made clickable, so the click area and ripple follow the circle.
 * The icon is centred inside at its own size. Both sizes are plain floats converted to dp.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    size: Float = 40f,
    iconSize: Float = 20f,
    color: Color = LocalAppColors.current.iconTint,
    onClick: () -> Unit


) {
    // Order matters here: clipping before clickable keeps the ripple inside the circle.
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp),
            tint = color

        )
    }


}
