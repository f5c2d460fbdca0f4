/*
 * Draws a bordered statistics card: a header row shows the period in days with an arrow icon, and
 * a second row shows four StatisticNumber counts. The card takes clicks only while the statistics
 * URL is non-empty, and its size animates when its content changes.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun StatisticsCard(statisticState: StatisticsState) {
    val theme = LocalTheme.current
    val typography = LocalTypography.current
    // One 1dp outline stroke; its width and brush are drawn with the same medium shape used for
    // clipping, so the border and the clipped surface follow one outline.
    val border = BorderStroke(1.dp, theme.outline)
    val shapes = LocalShapes.current
    // Modifier order matters: border and clip come before background so the surface is cut to the
    // shape, and the click handler comes before padding so the whole card, padding included,
    // responds.
    Column(
        Modifier
            .fillMaxWidth()
            .border(border.width, border.brush, shapes.medium)
            .clip(shapes.medium)
            .background(theme.surface, RectangleShape)
            .modifyIf(statisticState.confirmedContactStatisticsUrl.value.isNotEmpty()) {
                // Keyed on statisticState, so the click action is rebuilt only when a different
                // state object arrives, not on every recomposition.
                val click = remember(statisticState) { StatisticsClickAction(statisticState) }
                throttleClickable(click)
            }
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header has 8dp of extra horizontal inset on top of the card padding, and
        // SpaceBetween pushes the arrow to the far end.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // durationInDays is formatted into the period string; for example, 30 fills the
            // resource's placeholder with 30.
            Text(
                text = getFormattedString(
                    resId = R.string.all_orders_statistic_period,
                    statisticState.durationInDays.value
                ),
                color = theme.onSurface,
                fontWeight = FontWeight.Bold,
                style = typography.bodyLarge
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_check24_arrow_right_24),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = theme.iconTint
            )
        }
        // Fixed 8dp gap between the header and the counts.
        Spacer(modifier = Modifier.height(8.dp))
        // SpaceEvenly leaves equal space before, between and after the four numbers.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The counts appear left to right in the order pairs, quotes, confirmed contacts, won
            // orders, each with its label resource.
            StatisticNumber(statisticState.pairCount, getStringResource(R.string.all_orders_statistic_generated_leads))
            StatisticNumber(statisticState.quoteCount, getStringResource(R.string.all_orders_statistic_created_quotes))
            StatisticNumber(statisticState.confirmedContactCount, getStringResource(R.string.all_orders_statistic_customer_contacts))
            StatisticNumber(statisticState.wonOrderCount, getStringResource(R.string.all_orders_statistic_won_orders))
        }
    }
}
