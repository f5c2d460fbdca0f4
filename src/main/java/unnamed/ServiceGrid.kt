package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The profile's service availability as a read-only grid (UrlContent): one column per day, one row per
 * grid row with its label first, a filled cell where the row is available on that day. The cells are laid
 * out as the availability editor's grid (AvailabilityTable). The label column's width goes to
 * [dividerMarginStart], so the row below starts where the day columns start. [horizontalPadding] and
 * [verticalPadding] (in dp) pad the whole grid.
 */
@Composable
fun ServiceGrid(
    modifier: Modifier?,
    grid: ServiceAvailabilityGrid,
    horizontalPadding: Float,
    verticalPadding: Float,
    dividerMarginStart: MutableState<Dp>,
) {
    val density = LocalDensity.current
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
    ) {
        // Header row with the day labels above their columns
        Row {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .onGloballyPositioned { coordinates ->
                        dividerMarginStart.value = with(density) { coordinates.size.width.toDp() }
                    },
            )
            grid.days.forEach { day ->
                Text(
                    text = day.label,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        grid.rows.forEach { row ->
            Row(modifier = Modifier.height(48.dp)) {
                Text(
                    text = row.label,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    style = MaterialTheme.typography.bodyMedium,
                )
                grid.days.indices.forEach { index ->
                    val isAvailable = row.availabilities.getOrNull(index) == true
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.cellBorderColor,
                                shape = RoundedCornerShape(3.dp),
                            )
                            .padding(1.dp)
                            .background(
                                if (isAvailable) MaterialTheme.colorScheme.primary
                                else MaterialTheme.colorScheme.background,
                            ),
                    )
                    // 1dp gap only between cells, never after the last day.
                    if (index < grid.days.size - 1) {
                        Spacer(modifier = Modifier.width(1.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(1.dp))
        }
    }
}
