package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the viewing appointment proposals of the request [requestId] through [loader]
 * (ViewingProposalsViewModel runs it on the IO dispatcher); [completion] is the compiled form's
 * continuation slot and is not read.
 */
class LoadProposalsTask(
    private val loader: ContentLoader,
    private val requestId: String,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ViewingAppointmentProposalList {
    override suspend fun invoke(scope: CoroutineScope): ViewingAppointmentProposalList =
        ViewingAppointmentsLoader(loader, requestId).load()
}
