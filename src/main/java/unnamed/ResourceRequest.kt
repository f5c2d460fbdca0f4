package unnamed

// The body of a viewing appointment's cancel call (RequestExecutor.cancelAppointment's cancelAppointmentBody).
typealias ResourceRequest = CancelAppointmentBody
