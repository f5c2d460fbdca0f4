package unnamed

/**
 * Suspends until one conversation's viewing appointment details are returned.
 */
interface ViewingAppointmentService {
    @of1("Authorization: Bearer")
    @A81("/craftsmen/sp/native/messenger/conversations/{conversationPublicId}/viewing-appointment-details")
    suspend fun getViewingAppointmentDetails(
        @cz2("conversationPublicId") conversationPublicId: String,
    ): AppointmentDetailsResponse
}
