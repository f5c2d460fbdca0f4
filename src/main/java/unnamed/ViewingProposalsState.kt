/*
 * Compose state for the viewing proposals screen, initially the app name as headline, no
 * proposals, no selection, loading on and sending off; only onAcceptViewingProposal must be
 * supplied.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

public class ViewingProposalsState(
    public val headline: MutableValue<String> = mutableStateOf(ResourceUtils.getStringRes(R.string.app_name)),
    public val viewingAppointmentProposals: MutableValue<List<ViewingAppointmentProposal>> = mutableStateOf(
        listOf()
    ),
    public val selectedDateProposalId: MutableValue<String?> = mutableStateOf(null),
    public val isLoading: MutableValue<Boolean> = mutableStateOf(true),
    public val isSending: MutableValue<Boolean> = mutableStateOf(false),
    public val onAcceptViewingProposal: () -> Unit,
)
