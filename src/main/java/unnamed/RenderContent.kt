/*
 * Draws one price offer as a single column whose direct children are the header row, the two
 * descriptions, one row per description item and one block per offer, so the column's 8 dp spacing
 * falls between each of them. Every HTML-bearing field goes through the private plainText helper,
 * which parses the markup with fromHtml and keeps its trimmed text. Nulls and empty lists simply
 * leave their part out.
 */
@file:JvmName("MarkdownContent")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The profile overview's price offer section (ProfileTabItemHost, [PriceOffer]; compiled restart
 * lambda ModifiedContentLambda): the title (a tap opens the section's edit link through
 * [onUrlAction]) with its badge, the descriptions, the description rows (icon, title, value, hint)
 * and each offer with its prices per time unit. HTML values are shown as their plain text.
 */
@Composable
fun RenderContent(modifier: Modifier, item: PriceOffer, onUrlAction: (String) -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Shared by the header, the descriptions, the description rows and the offer blocks so
        // that all of them keep the same 16 dp side inset.
        val rowModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
            item.title?.let { title ->
                val editUrl = item.editUrl
                // editUrl is first copied into a local value so that the click lambda gets a
                // non-null String. Without an edit link, the title is not clickable. The weight
                // makes the title take the free width, which pushes the badge to the row's end.
                Text(
                    text = title,
                    color = LocalTheme.current.onSurface,
                    style = LocalTypography.current.titleMedium,
                    modifier = (if (editUrl != null) Modifier.clickable { onUrlAction(editUrl) } else Modifier)
                        .weight(1f),
                )
            }
            // The badge label is HTML, so it is stripped. It is drawn even when there is no title.
            item.badge?.let { badge ->
                Text(
                    text = plainText(badge.label),
                    color = LocalTheme.current.onSurface,
                    style = LocalTypography.current.bodySmall,
                    modifier = Modifier.padding(start = 8.dp),
                )
            }
        }
        item.description?.let { description ->
            Text(
                text = plainText(description),
                color = LocalTheme.current.onSurface,
                style = LocalTypography.current.bodyMedium,
                modifier = rowModifier,
            )
        }
        item.descriptionSubtle?.let { subtle ->
            Text(
                text = plainText(subtle),
                color = LocalTheme.current.onSurface,
                style = LocalTypography.current.bodySmall,
                modifier = rowModifier,
            )
        }
        // With no description items, nothing is drawn here and no extra spacing is added.
        item.descriptionItems.forEach { row ->
            Row(modifier = rowModifier, verticalAlignment = Alignment.Top) {
                // The icon appears only when a URL is given, so rows without one start their text
                // flush at the inset.
                row.iconUrl?.let { iconUrl ->
                    AsyncImage(
                        model = iconUrl,
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp).size(20.dp),
                    )
                }
                // The weight lets the text column fill what the 20 dp icon leaves. The title and
                // the hint are shown as given, and only the value is stripped of HTML.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = row.title, style = LocalTypography.current.bodySmall, color = LocalTheme.current.onSurface)
                    Text(text = plainText(row.valueHtml), style = LocalTypography.current.bodyMedium, color = LocalTheme.current.onSurface)
                    row.valueHint?.let { hint ->
                        Text(text = hint, style = LocalTypography.current.bodySmall, color = LocalTheme.current.onSurface)
                    }
                }
            }
        }
        item.items.forEach { offer ->
            Column(modifier = rowModifier) {
                Text(text = offer.title, style = LocalTypography.current.titleSmall, color = LocalTheme.current.onSurface)
                offer.titleHint?.let { hint ->
                    Text(text = hint, style = LocalTypography.current.bodySmall, color = LocalTheme.current.onSurface)
                }
                // These rows fill the offer column's width but add no side padding, because the
                // offer column already carries rowModifier's inset. Applying it again would double
                // the inset to 32 dp.
                offer.prices.forEach { price ->
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        price.timeIconUrl?.let { iconUrl ->
                            AsyncImage(
                                model = iconUrl,
                                contentDescription = null,
                                modifier = Modifier.padding(end = 8.dp).size(16.dp),
                            )
                        }
                        // The weighted time unit takes the free width, which pushes the price to
                        // the row's end.
                        Text(
                            text = price.timeUnit,
                            style = LocalTypography.current.bodyMedium,
                            color = LocalTheme.current.onSurface,
                            modifier = Modifier.weight(1f),
                        )
                        Text(text = plainText(price.priceHtml), style = LocalTypography.current.bodyMedium, color = LocalTheme.current.onSurface)
                    }
                }
            }
        }
    }
}

/** The text of an HTML value without its markup. */
private fun plainText(html: String): String = fromHtml(html).toString().trim()
