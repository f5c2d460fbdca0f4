/*
 * Renders an editable grid whose columns are the given days and whose rows are the time ranges,
 * backed by the shared availabilities holder. A header row shows the day labels after an empty
 * corner cell. Each time-range row starts with a shortened label, followed by one bordered cell
 * per day. A cell counts as checked when the holder has an entry whose day id and range id both
 * match it. The lambda handed to composedClickable removes every matching entry or adds one, and
 * the cell colour animates between the selected colour and the background colour.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object AvailabilityTable {

    @Composable
    fun AvailabilityGrid(
        days: List<CredentialInfo>,
        timeRanges: List<ServiceAvailabilityTimeRange>,
        availabilities: ListStateHolder<ServiceAvailabilityResult>
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Header Row mit Wochentagen
            Row {
                // Leere Zelle über der Spalte mit den Zeitspannen
                Box(modifier = Modifier.background(Color.Transparent).weight(1f))

                days.forEach { credentialInfo ->
                    Text(
                        text = credentialInfo.label,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            // Jede Zeitspanne als eigene Zeile
            timeRanges.forEach { timeRange ->
                Row(
                    modifier = Modifier
                        .height(48.dp)
                ) {

                    // Drops " Uhr" and tightens " - " to "-" so the label fits one weight share;
                    // for example "08:00 - 12:00 Uhr" becomes "08:00-12:00".
                    Text(
                        text = timeRange.rangeLabel
                            .replace(" Uhr", "").replace(" - ", "-"),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // Klickbare Zellen fÃ¼r jeden Tag dieser Zeile
                    days.forEachIndexed { index, credentialInfo ->
                        val isChecked = availabilities.any {
                            // Scans all stored entries for every cell, so each cell costs time
                            // linear in the number of stored entries.
                            it.dayId == credentialInfo.id && it.timeRangeId == timeRange.rangeId
                        }
                        val backgroundColor = if (isChecked)
                            MaterialTheme.colorScheme.selectedCellColor
                        else
                            MaterialTheme.colorScheme.background


                        // The cell draws animatedColor rather than backgroundColor, so flipping
                        // isChecked fades the fill instead of switching it at once.
                        val animatedColor by animateColorAsState(
                            backgroundColor,
                            label = "cell_background"
                        )

                        // Modifier order matters here: the border is drawn first and padding
                        // insets by 1.dp, so drawBehind fills only the inner area and leaves the
                        // border visible; fillMaxSize takes the row's 48.dp height, and weight
                        // shares the width.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .border(
                                    width = 1.dp,
                                    color = MaterialTheme.colorScheme.cellBorderColor,
                                    shape = RoundedCornerShape(3.dp)
                                )
                                .padding(1.dp)
                                .drawBehind { drawRect(animatedColor) }
                                .weight(1f)
                                .composedClickable {
                                    // isChecked is the value read when this cell was composed.
                                    // Removal clears every matching duplicate at once, while the
                                    // else branch adds exactly one entry.
                                    if (isChecked) {
                                        availabilities.removeAll {
                                            it.dayId == credentialInfo.id && it.timeRangeId == timeRange.rangeId
                                        }
                                    } else {
                                        availabilities.add(
                                            ServiceAvailabilityResult(credentialInfo.id, timeRange.rangeId)
                                        )
                                    }
                                }
                        )
                        // Gaps go only between cells, so n days get n-1 one-dp spacers.
                        if (index < days.size - 1) {
                            Spacer(modifier = Modifier.width(1.dp))
                        }

                    }
                }
                // A 1dp gap follows every row, including the last.
                Spacer(modifier = Modifier.height(1.dp))

            }
        }


    }



}
