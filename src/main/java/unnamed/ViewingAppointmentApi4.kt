package unnamed

interface RequestExecutor {
    /**
     * Cancels a viewing appointment.
     *
     * @param viewingAppointmentPublicId public ID of the viewing appointment.
     */
    @PostEndpoint("/mover/sp/native/viewing-appointments/{viewingAppointmentPublicId}/cancel")
    @StaticHeaders("Authorization: Bearer")
    suspend fun cancelAppointment(
        @PathParam("viewingAppointmentPublicId") viewingAppointmentPublicId: String?,
        @BodyParam cancelAppointmentBody: ResourceRequest?
    )
}
