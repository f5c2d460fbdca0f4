/*
 * Builds a time-range form: a "von"/"bis" header, a start picker and an end picker side by side,
 * and an error line below. Content stacks these sections with fixed spacers. TimeRange takes the
 * start and end from the holder, or defaults them from the current time. It gives each TimePicker
 * a change handler that is remembered per range. Each TimePicker shows an hour wheel and a
 * quarter-hour wheel. Every wheel selection rewrites one field of the picker's local instant and
 * reports the whole new instant upward.
 */
@file:JvmName("TimeRangeScreen")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Duration
import java.time.Instant
import java.time.ZoneId.systemDefault
// The tree's hour / minute wheel (TimePickerComponents calls it with the same arguments).
import unnamed.FocusableCarousel as WheelPicker

@Composable
fun Content (range: InstantHolder?, error: MutableValue<String>) = Column (
    Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    FromToLabels()
    Spacer(Modifier.height(16.dp))
    TimeRange(range)
    Spacer(Modifier.height(16.dp))
    MessageText(error)
    Spacer(Modifier.height(8.dp))
}

@Composable
fun FromToLabels() {
    Spacer(Modifier.height(16.dp))
    Divider()
    Row (
        Modifier
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both labels use weight 1f, like each TimePicker's Box, so each label sits above its own
        // picker column.
        Text(
            text = "von",
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center
        )
        VerticalDivider()
        Text(
            text = "bis",
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center
        )
    }

    Divider()
}

@Composable
fun RowScope.TimePicker(instant: Instant, onItemSelected: (Instant) -> Unit, ) {
    // Only hours 6 to 23 are offered; an instant at 03:00 gives index -1, so the wheel starts at
    // index 0 (06:00).
    val hours = (6..23).toList()
    // Four slots stand for minutes 0, 15, 30 and 45.
    val minutes = (0..3).toList()
    // Both wheel callbacks capture this one variable, so a minute change made after an hour change
    // builds on the new hour.
    var selectedInstant = remember { instant }

    Box(
        modifier = Modifier
            .weight(1f),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1F),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val itemSize = DpSize(32.dp, 120.dp)
            val fontSize = 20.sp

            WheelPicker(
                Modifier,
                itemSize,
                hours.indexOf(selectedInstant.atZone(systemDefault()).hour).takeIf { it != -1 } ?: 0,
                hours.size,
                0,
                { index ->
                    selectedInstant = selectedInstant.atZone(systemDefault()).withHour(hours[index]).toInstant()
                    onItemSelected(selectedInstant)
                },
                ClockWheelLabels(hours, fontSize),
            )

            Spacer(Modifier.width(40.dp))

            WheelPicker(
                Modifier,
                itemSize,
                minutes.indexOf(selectedInstant.atZone(systemDefault()).minute / 15).takeIf { it != -1 } ?: minutes.first(),
                minutes.size,
                0,
                { index ->
                    // each minute entry stands for a quarter hour
                    selectedInstant = selectedInstant.atZone(systemDefault()).withMinute(index * 15).toInstant()
                    onItemSelected(selectedInstant)
                },
                ClockWheelDigitComposable(minutes, fontSize),
            )
        }

        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Row {
                Divider(modifier = Modifier.width(52.dp), thickness = 2.dp)
                Spacer(Modifier.width(20.dp))
                Divider(modifier = Modifier.width(52.dp), thickness = 2.dp)
            }
            Spacer(Modifier.height(36.dp))
            Row {
                Divider(modifier = Modifier.width(52.dp), thickness = 2.dp)
                Spacer(Modifier.width(20.dp))
                Divider(modifier = Modifier.width(52.dp), thickness = 2.dp)
            }
        }
    }
}

@Composable
fun TimeRange(range: InstantHolder?) = Row (
    verticalAlignment = Alignment.CenterVertically
) {
    // With no range, the start defaults to two hours from now and the end to four hours from now,
    // a two-hour span.
    val fromInstant = range?.start ?: nowInstant().plus(Duration.ofHours(2))
    // The handler is created again only when the range object changes, so the wheels keep the same
    // callback across recompositions.
    val onFromTimeChange = remember(range) { FromTimeChangeHandler(range, 0) }
    TimePicker(fromInstant, onFromTimeChange)

    val toInstant = range?.end ?: nowInstant().plus(Duration.ofHours(4))
    val onToTimeChange = remember(range) { ToTimeChangeHandler(range, 0) }
    TimePicker(toInstant, onToTimeChange)
}

@Composable
fun MessageText(error: MutableValue<String>) {
    // A blank or whitespace-only message shows nothing at all, not even its padding.
    error.value.takeIf(String::isNotBlank)?.let { message ->
        Text(
            text = message,
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(top = 8.dp),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.error
        )
    }
}
