package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppointmentViewModel(
    internal val lifecycleService: EventChannelHolder
) : ViewModel() {

    /**
     * The repository is not built until the first send.
     */
    private val lazyRepository by lazy { RepositoryInitializer() }
    val appointmentList = InstantHolderProvider(
        onSend = ::sendAppointment
    )
    /** Each send's outcome (LoadRequestLambda): the sheets show an error for a failure and close after either. */
    internal val eventChannel = MutableSharedFlow<Result<*>>()
    var selectedId: String? = null

    /** The conversation the craftsmen sheet proposes appointments for (its argument). */
    private var query: String? = null

    /** [eventChannel] as the craftsmen appointment sheet collects it. */
    val appointmentChannel: Flow<Result<*>>
        get() = eventChannel

    /** Sets the conversation the proposals are for; a send goes to the form's selected conversation. */
    fun setQuery(query: String?) {
        this.query = query
        appointmentList.controller.selectedItem.value = InstantHolderProvider.Selection(query)
    }

    /** Leaves the sheet after a send: tells the mover's dialog host that the dialog was dismissed. */
    fun navigateBack() {
        viewModelScope.launch { DialogDismissContinuation(this@AppointmentViewModel)() }
    }

    /**
     * Does nothing when no item is selected or it has no id. The send is cancelled along with
     * viewModelScope; its outcome goes to [eventChannel]. The mover sheet names its pair by [selectedId]
     * alone: its send goes to the mover's endpoint ([LoadRequestLambda]), without a viewing choice (its form has none).
     */
    private fun sendAppointment(appointments: List<Any?>) {
        val selected = appointmentList.controller.selectedItem.value
        if (selected == null && selectedId != null) {
            viewModelScope.launch { LoadRequestLambda(this@AppointmentViewModel, appointments.filterIsInstance<InstantHolder>(), null).invoke(this) }
            return
        }
        val uid = selected?.id ?: return
        viewModelScope.launch {
            val outcome = runCatching {
                lazyRepository.sendAppointment(appointments, uid)
            }
            eventChannel.emit(outcome)
        }
    }
}
