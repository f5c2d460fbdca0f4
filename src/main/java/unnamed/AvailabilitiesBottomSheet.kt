/*
 * Shows a modal sheet of toggle chips, one for each pair of day and time range, and returns the
 * pairs the user picked. The selection lives in a snapshot state list that starts with the stored
 * availabilities. Every chip reads its selected state from that list and toggles it there. Save
 * hands a copy of the list to onSubmit and then sets showBottomSheet to false, which the caller
 * relies on to take the sheet away.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.quarevio.askcharlie.R

/**
 * The lessons profile's availability sheet (ProfileComposables): for each day of [serviceAvailability]
 * one chip per time range, the stored availabilities selected at the start; saving hands the chosen
 * (day id, time range id) pairs to [onSubmit] and closes the sheet, as does dismissing it (without
 * saving).
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun AvailabilitiesBottomSheet(
    showBottomSheet: MutableState<Boolean>,
    serviceAvailability: ServiceAvailability,
    onSubmit: (List<ServiceAvailabilityResult>) -> Unit,
) {
    // Keyed on serviceAvailability, so a new availability object reseeds the selection and drops
    // unsaved toggles; otherwise the toggles survive recomposition.
    val selected = remember(serviceAvailability) {
        // Chips build fresh pairs and test them against these seeded entries with equals, so
        // stored pairs show as selected.
        mutableStateListOf<ServiceAvailabilityResult>().apply { addAll(serviceAvailability.availabilities) }
    }
    // Dismissing only flips the flag, so toggled chips are never submitted.
    ModalBottomSheet(
        onDismissRequest = { showBottomSheet.value = false },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // Scrolls vertically so long day lists stay reachable inside the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Skipped when null, as is the description below.
            serviceAvailability.title?.let { Text(text = it, style = MaterialTheme.typography.titleLarge) }
            serviceAvailability.description?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            // Every day gets the full set of time ranges, e.g. 2 days and 3 ranges give 6 chips.
            serviceAvailability.days.forEach { day ->
                Text(text = day.label, style = MaterialTheme.typography.titleSmall)
                // Wraps the chips onto new lines when a day's ranges exceed the width.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    serviceAvailability.timeRanges.forEach { range ->
                        val slot = ServiceAvailabilityResult(dayId = day.id, timeRangeId = range.id)
                        // A tap toggles the pair: remove returns false when it is absent, and only
                        // then is the pair added.
                        FilterChip(
                            selected = slot in selected,
                            onClick = { if (!selected.remove(slot)) selected.add(slot) },
                            label = { Text(text = range.label) },
                        )
                    }
                }
            }
            // toList hands over a copy, so later toggles cannot change what was submitted; the
            // submit runs before the sheet closes.
            Button(
                onClick = {
                    onSubmit(selected.toList())
                    showBottomSheet.value = false
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(R.string.common_save))
            }
        }
    }
}
