/*
 * Renders a header followed by rows of tappable link items. LocationSections draws the header and
 * then one block per itemRows entry, LocationItemGroups lays out each block, and every
 * LocationItem opens its own URL when tapped.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
internal fun LocationItem(
    modifier: Modifier = Modifier,
    item: SocialMediaItem
) {
    // The context is read during composition so that the plain click lambda can still open the URL
    // later.
    val context = LocalContext.current
    Row(
        modifier = modifier.clickableItem { context.openUrl(item.url) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only previews get a placeholder drawable; at runtime the 26dp slot has no placeholder
        // while the icon URL loads.
        AsyncImage(
            model = item.iconUrl,
            contentDescription = null,
            modifier = Modifier.size(26.dp),
            placeholder = if (LocalInspectionMode.current) painterResource(R.drawable.ic_test) else null,
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Labels are HTML capped at one line, so longer text ends in an ellipsis.
        HtmlText(
            text = item.labelHtml,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun LocationItemGroups(items: List<SocialMediaItem>) {
    // only show a single item without group
    if (items.size == 1) {
        LocationItem(item = items[0])
        return
    } else {
        // Each item gets weight 1F, so the width is split evenly, with three items getting a third
        // each; an empty list also lands here and yields an empty full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            items.forEach { item ->
                LocationItem(
                    modifier = Modifier.weight(1F),
                    item = item
                )
            }
        }
    }
}

@Composable
internal fun LocationSections(
    modifier: Modifier,
    item: SocialMedia,
    onUrlAction: (String) -> Unit
) {
    val model = item
    Column(modifier = modifier) {
        UploadItemContent(
            title = model.title,
            badge = model.badge
        ) {
            // The header action does nothing when editUrl is null.
            model.editUrl?.let(onUrlAction)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Normal items
        model.itemRows.entries.map { (index, group) ->
            LocationItemGroups(items = group)
            // The spacer depends on the entry key, not on position: with keys 0, 1 and 2,
            // keys.size - 1 is 2, so spacers follow groups 0 and 1 but not the last group.
            if (index != model.itemRows.keys.size - 1) Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
