/*
 * Draws one quote list entry: a title and a short date label on one line, a description below
 * them, and a divider underneath. A tap calls state.onClick. A long press sets a remembered flag
 * that is passed to modalSheet with the same state.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun QuoteRow(state: QuotedTileState) {
    // Remembered across recompositions and starts false; the long press below is the only place
    // here that sets it to true.
    val showSheet = remember { mutableStateOf(false) }

    modalSheet(showSheet, state)

    Column {
        // The outer padding and clip come before the click handler, so the press area and its
        // ripple stay inside the rounded shape. The second padding only insets the content.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(4.dp)
                .clip(MaterialTheme.shapes.small)
                .combinedClickable(
                    onLongClick = { showSheet.value = true },
                    onClick = { state.onClick() },
                )
                .padding(horizontal = 12.dp, vertical = 6.dp)
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill = false lets a long title shrink and ellipsize instead of
                // pushing the date out, but keeps a short title from stretching.
                Text(
                    text = state.title,
                    modifier = Modifier.weight(1f, fill = false),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall,
                )
                // Checked in order: a date from today shows its ISO date, yesterday shows
                // "gestern", anything within the last week shows the weekday name, and older dates
                // show date and time. A null createdAt gives an empty label.
                val dateStr = state.createdAt?.let { date ->
                    when {
                        isToday(date) -> formatIsoDate(date)
                        isYesterday(date) -> "gestern"
                        isWithinLastWeek(date) -> dayOfWeekName(date)
                        else -> formatIsoDateTime(date)
                    }
                } ?: ""

                Text(
                    text = dateStr,
                    modifier = Modifier.padding(start = 4.dp),
                    color = MaterialTheme.colorScheme.subtleText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(6.dp))
            Text(
                text = state.description,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The divider sits outside the clickable column, so it is not part of the press area, and
        // it is inset 16 dp on each side.
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.dividerColor,
        )
    }
}
