package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The lessons plugin's bottom bar (LessonsBottomNavContent): one tab a [BottomNavigationItem2],
 * drawn as [BottomNavigation] draws the other plugins' items. The tab of the active stack shows its
 * active icon in the primary colour; a tab with notifications carries a badge (a bare bubble, or
 * the count for BUBBLE_WITH_COUNT); a click opens the tab's stack page on the lessons web base URL (web_base_url, as
 * the other plugins' bars build their stack links on theirs) through the core navigation.
 */
@Composable
fun BottomNavigationBar(
    activeTab: State<PluginStack>,
    bottomNavigationItems: MutableState<List<BottomNavigationItem2>>,
) {
    val items = bottomNavigationItems.value
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        items.forEach { item ->
            val isSelected = item.stackType == activeTab.value
            val color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { HomeServices.get().navigationService.navigateTo(lessonsStackUrl(item.stackType)) }
                    .padding(bottom = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                val amount = item.notificationAmount.value
                val badgeStyle = item.displayNotificationBadgeAs.value
                BadgedBox(
                    badge = {
                        if (amount > 0 && badgeStyle != null) {
                            if (badgeStyle == BadgeDisplayMode.BUBBLE_WITH_COUNT) Badge { Text(amount.toString()) } else Badge()
                        }
                    },
                ) {
                    // The label below names the tab, so the icon has no description of its own.
                    Icon(
                        painter = painterResource(if (isSelected) item.iconActive.value else item.iconInactive.value),
                        contentDescription = null,
                        tint = color,
                    )
                }
                Text(
                    text = item.label.value,
                    color = color,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }
}

/** [stack]'s page on the lessons web base URL. */
private fun lessonsStackUrl(stack: PluginStack): String =
    android.net.Uri.parse(de.talrato.profis.partner.plugin.lessons.LessonsPlugin.requirePlugin().lessonsInternalServices.remoteConfigService
        .currentEnvironment().webBaseUrl).buildUpon().path(stack.path).toString()
