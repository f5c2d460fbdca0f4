package unnamed

import androidx.lifecycle.ViewModelProvider
import de.talrato.profis.partner.plugin.craftsmen.features.appointment.details.AppointmentDetailsBottomSheet

/**
 * The appointment details sheet's collector of its view model's load errors (the same ChatViewModel
 * the sheet's viewModels delegate holds): each failed load shows the generic error text.
 */
internal class LoadDetailsAction(
    private val fragment: AppointmentDetailsBottomSheet,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[ChatViewModel::class.java]
        viewModel.effects.collect {
            CorePluginMessages.showText(ResourceUtilsKt2.getStringRes(R.string.error_generic_error_description))
        }
    }
}
