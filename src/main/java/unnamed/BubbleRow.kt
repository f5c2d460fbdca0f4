/*
 * Renders one full-width clickable badged row per entry in state.items, each followed by an inset
 * divider, all on the theme background. Each row's badge is read from the entry's
 * notificationDisplayMode and notificationCount states, so changes to those values recompose the
 * list.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
internal fun BubbleRow(
    modifier: Modifier = Modifier,
    state: ProfileSettingsStateHolder
) {
    Column(
        modifier = modifier.background(LocalTheme.current.backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        state.items.forEach { profileSettingsSection ->
            val onClick = remember(profileSettingsSection) { { profileSettingsSection.onClick() } }
            val displayMode = profileSettingsSection.notificationDisplayMode
            // BUBBLE_ONLY shows a plain bubble, with the count forced to 0 and isBadged true. Any
            // other mode, including null, passes notificationCount with isBadged false: for
            // example, mode null and count 3 gives count 3, not badged.
            renderBadgedItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable(onClick = onClick),
                label = profileSettingsSection.linkLabel,
                iconRes = profileSettingsSection.imageResId,
                badgeCount = if (displayMode.value == NotificationDisplayMode.BUBBLE_ONLY) 0 else profileSettingsSection.notificationCount.value,
                isBadged = displayMode.value != null && displayMode.value == NotificationDisplayMode.BUBBLE_ONLY
            )

            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocalTheme.current.dividerColor
            )
        }
    }
}
