package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The accept request's results (AcceptAppointmentCoroutine collects them): the view model's result
 * events, which the accept submission (SubmitContinuation2) sends.
 */
internal val ViewingProposalViewModel.acceptResults: MutableSharedFlow<Result<Unit>>
    get() = proposalResults

/** Closes the sheet; called once the sheet is resumed, so its state is not saved yet. */
internal fun DialogFragment.onDismissSafe() = dismiss()

/** Closes the host sheet of the dismissed [sheet], as the sibling appointment sheets do on each result. */
internal fun afterDismiss(sheet: Fragment) = sheet.dismissHostSheet()
