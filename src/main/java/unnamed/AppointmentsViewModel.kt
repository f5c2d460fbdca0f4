package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList as toSnapshotStateList

/**
 * The view model of the appointments screen
 */
class AppointmentsViewModel(
    contentState: MutableValue<BannerState> = mutableStateOf(BannerState.WarningBannerState()),
    private val sendAppointments: (List<Appointment3>) -> Unit
) {

    /**
     * The constructor parameter is exposed unchanged, so callers that pass their own state share
     * it with this view model.
     */
    val contentState: MutableValue<BannerState> = contentState

    /**
     * The list always holds NUM_APPOINTMENTS slots, e.g. [Appointment3(), null, null] for 3; only
     * the first starts filled.
     */
    val appointments: SnapshotStateList<Appointment3?> =
        mutableListOf<Appointment3?>(Appointment3()).also {
            repeat(NUM_APPOINTMENTS - 1) { _ -> it.add(null) }
        }.toSnapshotStateList()

    val isSending: MutableValue<Boolean> = mutableStateOf(false)

    val eventBus = SimpleEventBus()

    /**
     * True only once every slot holds an appointment.
     */
    val lazyState = derivedStateOf { appointments.all { it != null } }

    /**
     * Returns the current [Appointment] or null.
     */
    fun getCurrentAppointment() = when (val current = contentState.value) {
        is BannerState.InfoBannerState -> appointments[current.iconRes]
        is BannerState.WarningBannerState -> {
            if (DebugFlags.loggingEnabled) {
                logDebug("[craftsmen]There is no current Appointment on Start")
            }
            // The warning state has no slot, while the info and error states use their iconRes as
            // the slot index.
            null
        }
        is BannerState.ErrorBannerState -> appointments[current.iconRes]
    }

    /** [getCurrentAppointment] as a property, as InstantUpdater sets the current slot's day through it. */
    val currentAppointment: Appointment3?
        @JvmName("currentAppointment") get() = getCurrentAppointment()

    /**
     * Only warning and error states carry an error field, so this does nothing in the info state.
     */
    fun showError(errorText: String) {
        (contentState.value as? BannerState.WarningBannerState)?.error?.value = errorText
        (contentState.value as? BannerState.ErrorBannerState)?.error?.value = errorText
    }

    /**
     * Resets to an empty string, not null.
     */
    fun clearErrors() {
        (contentState.value as? BannerState.WarningBannerState)?.error?.value = ""
        (contentState.value as? BannerState.ErrorBannerState)?.error?.value = ""
    }

    companion object {

        /**
         * The number of possible appointments that can be saved
         */
        const val NUM_APPOINTMENTS = 3
    }
}
