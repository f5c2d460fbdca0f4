package unnamed

import androidx.lifecycle.withResumed
import kotlinx.coroutines.flow.collectLatest
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.accept.AppointmentAcceptBottomSheet

/**
 * Collects the accept results of the view model and, once the sheet is resumed,
 * dismisses it and shows an error message if accepting failed.
 */
internal class AcceptAppointmentCoroutine(val sheet: AppointmentAcceptBottomSheet) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // collectLatest drops an older result that is still waiting for resume once a newer one
        // arrives.
        sheet.viewModel.acceptResults.collectLatest { result ->
            sheet.lifecycle.withResumed {

                // The sheet is dismissed on both success and failure. A message appears only on
                // failure, using the API's message or a fallback string.
                sheet.onDismissSafe()
                afterDismiss(sheet)

                val error = result.exceptionOrNull()
                if (error != null) {
                    val message = (error as? ApiErrorException)?.error?.message
                        ?: resourceString(2131951899)

                    CorePluginMessages.show(message)
                }
            }
        }
    }
}
