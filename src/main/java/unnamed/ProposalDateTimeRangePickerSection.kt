/*
 * Shows two 24-hour time inputs seeded from the proposal's start and end in the default zone, and
 * writes each edit back into the same mutable interval through effects. The date stays as it is;
 * only the clock time changes, and seconds are set to zero. The picker states are keyed by the
 * interval, so switching proposals reseeds them.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.Instant

/**
 * The appointment proposal form's time step: the start and end time of [interval] (the selected proposal), each
 * a 24-hour time input whose hour is kept within [timeRange], and under them the step's [error] (none while blank).
 * Nothing is shown without a proposal.
 */
@Composable
fun ProposalDateTimeRangePickerSection(interval: InstantHolder?, timeRange: IntRange, error: String = "") {
    if (interval == null) return
    // The same zone is used to read the times and, in withClock, to write them back, so hours
    // round-trip unchanged.
    val zone = DateTimeUtils.defaultZoneId()
    val start = interval.startTime.atZone(zone)
    val end = interval.endTime.atZone(zone)
    // key(interval) drops the remembered state when another interval is passed, so the inputs
    // start from the new proposal's times instead of the last edits.
    val startState = key(interval) { rememberTimePickerState(start.hour, start.minute, true) }
    val endState = key(interval) { rememberTimePickerState(end.hour, end.minute, true) }
    Column(Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)) {
        Text(text = "Von", style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(8.dp))
        TimeInput(state = startState)
        Spacer(Modifier.height(8.dp))
        Text(text = "Bis", style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(8.dp))
        TimeInput(state = endState)
        if (error.isNotBlank()) Text(text = error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
    }
    // This runs on first composition and after each hour or minute change. The stored hour is
    // clamped while the input keeps showing what was typed: with timeRange 8..18, entering 20:30
    // stores 18:30.
    LaunchedEffect(interval, startState.hour, startState.minute) {
        interval.startTime = interval.startTime.withClock(startState.hour.coerceIn(timeRange), startState.minute)
    }
    LaunchedEffect(interval, endState.hour, endState.minute) {
        interval.endTime = interval.endTime.withClock(endState.hour.coerceIn(timeRange), endState.minute)
    }
}

/**
 * Keeps the instant's day in the default zone and replaces its clock time. For example, 09:15:42
 * with (10, 0) becomes 10:00:00 on the same day.
 */
private fun Instant.withClock(hour: Int, minute: Int): Instant =
    atZone(DateTimeUtils.defaultZoneId()).withHour(hour).withMinute(minute).withSecond(0).withNano(0).toInstant()
