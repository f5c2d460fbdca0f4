/*
 * Holds the appointment screen's banner state and three appointment slots, and derives the
 * selected appointment from the banner. Info and Error banners pick a slot by their iconRes; a
 * Warning banner, the initial state, selects none. Error text is written into the current Warning
 * or Error banner; an Info banner is left as it is.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

/**
 * appointments starts with three slots, a default Appointment3 first and two nulls.
 */
class UiState(
    val contentState: MutableState<BannerState> = mutableStateOf(BannerState.WarningBannerState()),
    val appointments: SnapshotStateList<Appointment3?> = listOf(
        Appointment3(),
        *arrayOfNulls<Appointment3>(3 - 1)
    ).toMutableStateList(),
    val isSending: MutableState<Boolean> = mutableStateOf(false),
    val sendAppointments: (List<Appointment3>) -> Unit
) {

    val pendingErrors: ErrorList = ErrorList()

    /**
     * Recomputed when contentState or the appointment slot it reads changes, since both are
     * snapshot state.
     */
    val selectedAppointment by derivedStateOf { findCurrentAppointment() }

    fun findCurrentAppointment(): Appointment3? {
        // iconRes is used as a slot index, so it must lie in 0 until appointments.size (3 by
        // default).
        return when (val state = contentState.value) {
            is BannerState.InfoBannerState -> appointments[state.iconRes]
            is BannerState.ErrorBannerState -> appointments[state.iconRes]
            is BannerState.WarningBannerState -> {
                if (DEBUG) {
                    Logger2.logInfo("[craftsmen]There is no current Appointment on Start")
                }
                null
            }
        }
    }

    fun clearErrors() {
        (contentState.value as? BannerState.WarningBannerState)?.error?.value = ""
        (contentState.value as? BannerState.ErrorBannerState)?.error?.value = ""
    }

    fun setError(errorText: String) {
        (contentState.value as? BannerState.WarningBannerState)?.error?.value = errorText
        (contentState.value as? BannerState.ErrorBannerState)?.error?.value = errorText
    }

    /** The idle state. */
    object Idle
}
