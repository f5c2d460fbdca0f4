package unnamed

/**
 * The craftsmen appointment sheet's repository, built lazily by [AppointmentViewModel] on its first send:
 * posts the proposed appointments through the craftsmen viewing-appointments API ([AppointmentCreator]).
 * Entries that are not [Appointment3] slots are left out; the call throws when none remain, as
 * [AppointmentCreator.createAppointments] does.
 */
class RepositoryInitializer {
    suspend fun sendAppointment(appointments: List<Any?>, conversationId: String) {
        AppointmentCreator.createAppointments(conversationId, appointments.filterIsInstance<Appointment3>())
    }
}
