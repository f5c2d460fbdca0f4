package de.talrato.profis.partner.plugin.mover.features.appointment.create

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.mover.base.BaseBottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppointmentProposalContent
import unnamed.AppointmentViewModel
import unnamed.BottomSheetContentScope
import unnamed.FragmentArgumentDelegate
import unnamed.Gender
import unnamed.InstantHolderProvider
import unnamed.ViewModelFactory
import unnamed.logWarning
import unnamed.showText

/**
 * A bottom sheet to create a new appointment request.
 * Reads the result list entry UUID and the gender from the fragment arguments,
 * shows the appointment proposal content and
 * dismisses the appointment request sheet once the view model reports a result.
 */
class CreateAppointmentBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var resultList1EntryUuid: String? by FragmentArgumentDelegate(null)
    internal var gender: String? by FragmentArgumentDelegate(null)

    /** [resultList1EntryUuid], as the create action sets it. */
    internal var uuid: String?
        get() = resultList1EntryUuid
        set(value) {
            resultList1EntryUuid = value
        }

    override fun isInjectionEnabled(): Boolean = true

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun shouldExpandOnStart(): Boolean = true

    private val viewModel: AppointmentViewModel by viewModels { viewModelFactory }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)

        val entryUuid = resultList1EntryUuid
        // Without an entry UUID nothing can be preselected, so the sheet closes.
        if (!entryUuid.isNullOrEmpty()) {
            // preselection on resultListEntryId and gender
            viewModel.selectedId = entryUuid
            // Any gender other than the female code, including null, preselects MALE.
            viewModel.appointmentList.message.value =
                if (gender == Gender.FEMALE.code()) Gender.FEMALE else Gender.MALE
        } else {
            logWarning("conversationId is null or empty -> dismiss()")
            dismiss()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A newer result cancels the handling of an older one that is still waiting for
            // resume.
            viewModel.eventChannel.collectLatest { result ->
                withResumed {
                    if (result.isFailure) {
                        showText("Es ist ein Fehler aufgetreten. Bitte versuchen Sie es erneut.")
                    }
                    // Success and failure both navigate back and close the sheet; only failure
                    // shows the error text.
                    viewModel.navigateBack()
                    dismiss()
                }
            }
        }
    }

    override val content: @Composable BottomSheetContentScope.() -> Unit =
        { AppointmentProposalContent(appointmentListState = viewModel.appointmentList) }

    override val modifier: Modifier = Modifier

    init {
        enabledState.value = true
    }
}

/** The proposal form's gender state ([InstantHolderProvider.gender]), under the name the preselection writes it. */
private val InstantHolderProvider.message: MutableState<Gender?> get() = gender
