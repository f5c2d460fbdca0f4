/*
 * Builds a start and end time picker: a labelled header, two hour and quarter-hour wheels side by
 * side, and an optional error line. TimeRangePickers gives each TimeWheel the appointment's start
 * or end time, or a fallback two or four hours from now, and writes every change back into the
 * appointment. Each wheel edits its own remembered Instant in the default time zone and reports
 * the new value through its callback.
 */
@file:JvmName("TimePickerComponents")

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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Duration
import java.time.Instant
// The editable appointment (Instant start/end); Appointment is the network model.
import unnamed.Appointment3 as Appointment

/**
 * The error state is only read here, so its owner must set the text for the message to appear.
 */
@Composable
fun TimeRangeContent(
    appointment: Appointment?,
    error: MutableState<String>
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimeLabels()
        Spacer(Modifier.height(16.dp))
        TimeRangePickers(appointment)
        Spacer(Modifier.height(16.dp))
        ErrorMessage(error)
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun TimeLabels() {
    // The spacer and the two dividers frame the 56 dp label row. Because both labels have weight
    // 1f, like the two wheels, each label sits above its own wheel.
    Spacer(Modifier.height(16.dp))
    HorizontalDivider()
    Row(
        modifier = Modifier.height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.start_time),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center
        )
        VerticalDivider()
        Text(
            text = stringResource(R.string.end_time),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Center
        )
    }
    HorizontalDivider()
}

@Composable
fun RowScope.TimeWheel(
    instant: Instant,
    onTimeChanged: (Instant) -> Unit
) {
    // Each index equals its hour, so hours[index] is simply index.
    val hours = (0..23).toList()
    // Quarter-hour steps: 0, 15, 30, 45 minutes
    val minutes = (0..3).toList()
    // The instant is remembered from the first composition, so a different instant passed in later
    // does not move the wheels.
    var date = remember { instant }

    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hour wheel opens on the current hour. At 14:37 it starts on index 14. Because
            // the hour is always in 0..23, the hours.first() fallback is not reached.
            FocusableCarousel(
                modifier = Modifier,
                itemSize = DpSize(32.dp, 120.dp),
                initiallyFocused = hours.getOrNull(date.atZone(DateTimeUtils.defaultZoneId()).hour) ?: hours.first(),
                itemCount = hours.size,
                0,
                onFocusItem = { index ->
                    date = date.atZone(DateTimeUtils.defaultZoneId()).withHour(hours[index]).toInstant()
                    onTimeChanged(date)
                },
                content = ClockWheelLabels(hours, 20.sp)
            )
            Spacer(Modifier.width(40.dp))

            // The minute wheel starts at minute / 15 using integer division, so 14:37 gives 2 and
            // shows 30. Minutes are always rounded down.
            FocusableCarousel(
                modifier = Modifier,
                itemSize = DpSize(32.dp, 120.dp),
                initiallyFocused = minutes.getOrNull(date.atZone(DateTimeUtils.defaultZoneId()).minute / 15) ?: minutes.first(),
                itemCount = minutes.size,
                0,
                onFocusItem = { index ->
                    date = date.atZone(DateTimeUtils.defaultZoneId()).withMinute(index * 15).toInstant()
                    onTimeChanged(date)
                },
                content = ClockWheelDigitComposable(minutes, 20.sp)
            )
        }
        // Selection lines drawn above and below the centered wheel items
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each row draws one 2 dp line per wheel. The two rows are centered in the box, 36 dp
            // apart.
            Row {
                HorizontalDivider(Modifier.width(52.dp), thickness = 2.dp)
                Spacer(Modifier.width(20.dp))
                HorizontalDivider(Modifier.width(52.dp), thickness = 2.dp)
            }
            Spacer(Modifier.height(36.dp))
            Row {
                HorizontalDivider(Modifier.width(52.dp), thickness = 2.dp)
                Spacer(Modifier.width(20.dp))
                HorizontalDivider(Modifier.width(52.dp), thickness = 2.dp)
            }
        }
    }
}

@Composable
fun TimeRangePickers(appointment: Appointment?) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null appointment, the wheel starts two hours from now and its changes are
        // dropped, because the ?. assignment does nothing.
        val startTime = appointment?.startTime ?: DateTimeUtils.nowInstant().plus(Duration.ofHours(2))
        TimeWheel(
            instant = startTime,
            onTimeChanged = { newTime -> appointment?.startTime = newTime }
        )

        // The end falls back to four hours from now. Nothing here keeps the end after the start.
        val endTime = appointment?.endTime ?: DateTimeUtils.nowInstant().plus(Duration.ofHours(4))
        TimeWheel(
            instant = endTime,
            onTimeChanged = { newTime -> appointment?.endTime = newTime }
        )
    }
}

@Composable
fun ErrorMessage(error: MutableState<String>) {
    // Blank text, including whitespace-only text, hides the message completely instead of leaving
    // an empty line.
    val errorText = error.value.takeIf { !it.isBlank() }
    errorText?.let {
        Text(
            text = it,
            modifier = Modifier.padding(start = 16.dp).padding(top = 8.dp),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
