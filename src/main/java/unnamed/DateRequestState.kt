/*
 * Bundles the observable state of a date request form, the error rule for shared availability, and
 * a derived summary of the chosen start and end dates. The summary is recomputed when the
 * startEndAvailability state changes. isEnabled is a fixed constructor value that it only reads.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class DateRequestState(
    val requestedDate: MutableState<String> = mutableStateOf(""),
    val isAvailableAtRequestedDate: MutableState<Boolean> = mutableStateOf(true),
    val isAlternativeSuggestion: MutableState<Boolean> = mutableStateOf(false),
    val isSharingAvailability: MutableState<Boolean> = mutableStateOf(false),
    val startEndAvailability: MutableState<StartEndAvailability> = mutableStateOf(StartEndAvailability(null, null)),

    val hasEnteredDateSelection: MutableState<Boolean> = mutableStateOf(false),

    val isEnabled: Boolean = true,
) {
    /** The availability section is invalid: availability is shared without both a start and an end date. */
    val isError: Boolean
        get() = isSharingAvailability.value && !startEndAvailability.value.hasStartAndEnd()

    /**
     * Null until both dates are set. When enabled, it is the start and end formatted with the
     * yyyy-MM-dd pattern and joined by an underscore. When disabled, it is a fixed constant string
     * whatever the dates are.
     */
    val summary by derivedStateOf {
        // Read into a local once, so the null checks and the formatting see the same value.
        val startEndAvailability = startEndAvailability.value
        when {
            startEndAvailability.startDate == null || startEndAvailability.endDate == null -> null
            isEnabled -> {
                val start = AvailabilityDate.start("yyyy-MM-dd").format(startEndAvailability.startDate)
                val end = AvailabilityDate.end("yyyy-MM-dd").format(startEndAvailability.endDate)

                "${start}_$end"
            }
            else -> "14366271-f303-409a-9fa4-9d9947a1d50a"
        }
    }
}
