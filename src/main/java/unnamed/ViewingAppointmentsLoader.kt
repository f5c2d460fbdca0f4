/*
 * Fetches the viewing appointment proposals for one request id from the mover plugin's API. It
 * keeps only entries that have both an id and a time, and throws when none remain.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

class ViewingAppointmentsLoader(private val dataSource: ContentLoader, private val requestId: String) {
    suspend fun load(): ViewingAppointmentProposalList {
        // The API service is built anew on each call, against the base URL from the current remote
        // config.
        val api = MoverPlugin.apiService.serviceFactory.create(ViewingAppointmentApi::class.java, MoverPlugin.remoteConfigService.config().baseUrl)
        val response = api.acceptViewingAppointment(requestId)

        // Proposals with a missing id or time are logged and skipped
        val proposals = requireNotNull(response.viewingAppointmentProposals).mapNotNull { proposal ->
            val id = proposal.viewingAppointmentProposalId
            if (id == null) {
                Logger2.logError("Response with null value: viewingAppointmentProposalId")
            }
            // An entry without an id is dropped before its time is checked, so it logs only the id
            // error.
            id?.let {
                val time = proposal.viewingAppointmentProposalTime
                if (time == null) {
                    Logger2.logError("Response with null value: viewingAppointmentProposalTime")
                }
                time?.let { ViewingAppointmentProposal(id, it) }
            }
        }

        // An empty result, from an empty response list or from every entry being skipped, is
        // logged as a warning and then thrown. A null list has already failed in requireNotNull.
        if (proposals.isEmpty()) {
            val exception = IllegalStateException("ViewingAppointmentProposals List is empty")
            Logger2.logWarningWithThrowable("ViewingAppointmentsResponse.toViewingAppointment()", exception)
            throw exception
        }
        return ViewingAppointmentProposalList(proposals)
    }
}
