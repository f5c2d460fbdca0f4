/*
 * Renders a quote group as a bold headline and amount row, a divider, then each item as a headline
 * and subtitle column beside its amount. The group creates one int state, starting at 0, and
 * passes it to its own amount and to every item. Each amount Text feeds its size to a listener
 * built on that state. Each amount Box takes its minimum width from a value derived from the same
 * state and the current density, so a change reported by one row reaches all rows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableIntState as PageIndexer
import unnamed.GroupOffsetCalculation
import unnamed.GroupOffsetCalculation as OffsetCalculation
import unnamed.GroupSizeListener
import unnamed.GroupSizeListener as DetailsSizeListener

@Composable
fun DetailsItem(item: QuotingDetailsItem, pageIndexer: PageIndexer) {
    val density = LocalDensity.current
    val typography = LocalTypography.current
    val colorScheme = ColorKeys.colorSchemeLocal.current

    // The calculation is remembered per density and shared state, so a change in either rebuilds
    // it. Reading value inside widthIn makes this row recompose when the derived width changes.
    val amountOffset = derivedStateOf(remember(density, pageIndexer) { OffsetCalculation(density, pageIndexer) })

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The end padding keeps the headline 16dp clear of the amount. The weighted column
            // takes whatever width the spacer and amount box leave.
            Text(
                text = item.headline,
                modifier = Modifier.padding(end = 16.dp),
                color = colorScheme.textColor,
                style = typography.bodyMedium
            )

            // A blank subtitle, empty or whitespace only, drops the second line entirely rather
            // than leaving an empty row.
            if (item.subtitle.isNotBlank()) {
                Text(
                    text = item.subtitle,
                    color = colorScheme.secondaryTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.bodySmall
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Amounts share the widest measured width so they line up
        Box(
            modifier = Modifier.widthIn(min = amountOffset.value),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The listener is remembered per shared state, so onSizeChanged keeps the same
            // instance across recompositions.
            Text(
                modifier = Modifier.onSizeChanged(remember(pageIndexer) { DetailsSizeListener(pageIndexer) }),
                text = item.amount,
                color = colorScheme.textColor,
                maxLines = 1,
                style = typography.bodyMedium
            )
        }
    }
}

@Composable
fun DetailsItemGroup(itemGroup: QuotingDetailsItemGroup) {
    val density = LocalDensity.current
    val typography = LocalTypography.current
    val colorScheme = ColorKeys.colorSchemeLocal.current

    // Remembered without keys, so the state lives as long as the group stays in composition and
    // every item shares this one instance.
    val pageIndexer = remember { createCursorState(0) }

    // Keyed only on density, because pageIndexer is already stable for the life of the group.
    val titleExtraOffset = derivedStateOf(remember(density) { GroupOffsetCalculation(density, pageIndexer) })

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = itemGroup.headline,
                modifier = Modifier.padding(end = 16.dp).weight(1f),
                color = colorScheme.textColor,
                fontWeight = FontWeight.Bold,
                style = typography.bodyMedium
            )
            Box(
                modifier = Modifier.widthIn(min = titleExtraOffset.value),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    itemGroup.amount,
                    modifier = Modifier.onSizeChanged(remember { GroupSizeListener(pageIndexer) }),
                    color = colorScheme.textColor,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = typography.bodyMedium
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 2.dp, bottom = 6.dp),
            color = colorScheme.dividerColor
        )

        // Every item, including the last one, is followed by a 10dp spacer.
        itemGroup.items.forEach { item ->
            DetailsItem(item, pageIndexer)
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
