/*
 * Draws the banner icon through IconBox inside an animated-visibility scope and makes it tappable,
 * handing the three states to a NotificationTap click handler.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun AnimatedVisibilityScope.NotificationBannerContent(
    showBadge: MutableState<Boolean>,
    title: MutableState<String>,
    target: MutableState<String>,
) {

    val iconPainter = painterResource(R.drawable.ic_notification_banner)

    val iconModifier = Modifier
        .tappable(
            onClick = remember { NotificationTap(showBadge, title, target) }
        )

    IconBox(
        painter = iconPainter,
        modifier = iconModifier,
        contentDescription = null,
    )
}
