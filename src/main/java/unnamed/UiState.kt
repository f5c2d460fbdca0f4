package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/**
 * appointments starts with three slots, Appointment(0) first and two nulls.
 */
class UiState(
    val contentState: MutableState<ContentState> = mutableStateOf(ContentState.WarningBannerState()),
    val appointments: SnapshotStateList<Appointment?> = listOf(
        Appointment(0),
        *arrayOfNulls<Appointment>(3 - 1)
    ).toMutableStateList(),
    val isSending: MutableState<Boolean> = mutableStateOf(false),
    val sendAppointments: (List<Appointment>) -> Unit
) {

    val pendingErrors: ErrorList = ErrorList()

    val selectedAppointment by derivedStateOf { findCurrentAppointment() }

    fun findCurrentAppointment(): Appointment? {
        // Info and error states use iconRes as an index into appointments, so it must be a valid
        // index (0 until 3 by default) or the lookup throws.
        return when (val state = contentState.value) {
            is ContentState.InfoBannerState -> appointments[state.iconRes]
            is ContentState.ErrorBannerState -> appointments[state.iconRes]
            is ContentState.WarningBannerState -> {
                if (DEBUG) {
                    Logger2.logInfo("[craftsmen]There is no current Appointment on Start")
                }
                null
            }
        }
    }

    /**
     * Only warning and error states hold an error, so in the info state this does nothing.
     */
    fun clearErrors() {
        (contentState.value as? ContentState.WarningBannerState)?.error?.value = ""
        (contentState.value as? ContentState.ErrorBannerState)?.error?.value = ""
    }

    /**
     * As with clearErrors, an info state ignores the text.
     */
    fun setError(errorText: String) {
        (contentState.value as? ContentState.WarningBannerState)?.error?.value = errorText
        (contentState.value as? ContentState.ErrorBannerState)?.error?.value = errorText
    }

    /** The idle state. */
    object Idle
}
