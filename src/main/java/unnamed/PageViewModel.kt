package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The appointment proposals sheet's view model (LoadPagesCoroutine.kt's loadPages submits through it), in the
 * shape of its twin AppointmentViewModel2: the booking's id as [query], the sheet's [uiState] whose submit
 * sends the filled slots through [repository], and the outcome on [eventChannel].
 */
class PageViewModel(val repository: PageRepository) : ViewModel() {

    /** The booking the proposals are sent for; null until it is assigned (loadPages then reports a failure). */
    var query: String? = null

    private val _uiState = MutableStateFlow(UiState(sendAppointments = ::sendAppointments))
    val uiState: StateFlow<UiState> = _uiState

    /** Success or failure of each submit; the sheet receives them. */
    val eventChannel = Channel<Result<Unit>>(Channel.BUFFERED)

    private fun sendAppointments(appointments: List<Appointment3>) {
        // Runs in viewModelScope, so the submit is cancelled when the view model is cleared.
        viewModelScope.launch {
            loadPages(this@PageViewModel, appointments.mapNotNull { it.toOutgoing() })
        }
    }

    /**
     * The slot as the outgoing start / end pair, as AppointmentCreator converts it: the slot's day with the
     * hour and minute of its times, as ISO-8601 strings; a slot that does not convert is dropped.
     */
    private fun Appointment3.toOutgoing(): Appointment? {
        val start = onDay(day, startTime).toIso8601String() ?: return null
        val end = onDay(day, endTime).toIso8601String() ?: return null
        return Appointment(start, end)
    }

    private fun onDay(day: Instant, time: Instant): Instant {
        val zone = DateTimeUtils.defaultZoneId()
        val clock = time.atZone(zone)
        return day.atZone(zone).withHour(clock.hour).withMinute(clock.minute)
            .truncatedTo(ChronoUnit.MINUTES).toInstant()
    }
}
