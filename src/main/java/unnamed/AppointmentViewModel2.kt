/*
 * Holds a query and a result flow, and hands the AppointmentsViewModel a callback that runs
 * ApplyFiltersJob on each list it sends.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppointmentViewModel2(
    val repository: AppointmentCreator,
) : ViewModel() {

    var query: String = ""
    val appointmentList = AppointmentsViewModel(sendAppointments = ::sendAppointment)
    val appointmentChannel = MutableSharedFlow<Result<Unit>>()

    private fun sendAppointment(query: List<Appointment3>){
        // viewModelScope cancels this job when the view model is cleared.
        viewModelScope.launch {
            unnamed.ApplyFiltersJob(this@AppointmentViewModel2, query).run()
        }
    }

}
