package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The account screen's product entries (AccountSettingsBody, above the settings): one row per product the user can
 * switch to, its title with the description below, drawn as the settings rows are ([SettingsItem]). A tap opens the
 * entry's url; an entry without a url is not tappable.
 */
@Composable
fun ItemList(modifier: Modifier, items: List<ProductSnapshot>) {
    val context = LocalContext.current
    Column(modifier = modifier.fillMaxWidth()) {
        items.forEach { entry ->
            SettingsItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = entry.url.isNotBlank()) { context.openUrl(entry.url) },
                title = entry.title,
                subtitle = entry.description,
                iconUrl = null,
                showBadge = false,
                badgeCount = 0,
            )
        }
    }
}
