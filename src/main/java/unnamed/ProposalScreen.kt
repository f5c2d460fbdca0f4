package unnamed

import androidx.compose.runtime.Composable

/**
 * The appointment reject sheet's content (AppointmentRejectBottomSheet): the step-by-step proposal form of its
 * view model's state (SearchViewModel2.searchState), as the create sheet shows it ([AppointmentProposalContent]).
 */
@Composable
fun ProposalScreen(state: InstantHolderProvider) = AppointmentProposalContent(state)
