package unnamed

/**
 * The craftsmen appointment sheet's repository, built lazily by [AppointmentViewModel] on its first send:
 * posts the proposed appointments through the craftsmen viewing-appointments API ([AppointmentCreator]).
 * The form's proposals ([InstantHolder]) are sent as [Appointment3] slots; other entries are left out; the
 * call throws when none remain, as [AppointmentCreator.createAppointments] does.
 */
class RepositoryInitializer {
    suspend fun sendAppointment(appointments: List<Any?>, conversationId: String) {
        val slots = appointments.map { if (it is InstantHolder) Appointment3(it.date, it.startTime, it.endTime) else it }
        AppointmentCreator.createAppointments(conversationId, slots.filterIsInstance<Appointment3>())
    }
}
