package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppointmentViewModel(
    private val lifecycleService: EventChannelHolder
) : ViewModel() {

    /**
     * The repository is not built until the first send.
     */
    private val lazyRepository by lazy { RepositoryInitializer() }
    val appointmentList = InstantHolderProvider(
        onSend = ::sendAppointment
    )
    private val eventChannel = MutableSharedFlow<Any>()
    var selectedId: String? = null

    /**
     * Does nothing when no item is selected or it has no id. The send is cancelled along with
     * viewModelScope.
     */
    private fun sendAppointment(appointments: List<Any?>) {
        val selected = appointmentList.controller.selectedItem.value
        val uid = selected?.id ?: return
        viewModelScope.launch {
            lazyRepository.sendAppointment(appointments, uid)
        }
    }
}
