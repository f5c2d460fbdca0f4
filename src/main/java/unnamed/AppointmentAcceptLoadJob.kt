/*
 * Collects accept results from the bottom sheet's view model, shows an error text on failure, then
 * marks the result handled and closes the sheet.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.mover.features.appointment.accept.AppointmentAcceptBottomSheetFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun AppointmentAcceptBottomSheetFragment.appointmentAcceptLoadJob() = viewModel.events.collectLatest { event ->
    withResumed {
        if (event.isFailure) {
            MessageDispatcher.showText("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
        }

        viewModel.viewModelScope.launch {
            viewModel.onAcceptResultHandled()
        }
        dismiss()
    }
}
