package unnamed

/** The app links' query parameter keys under the name AppointmentRejectAction uses (VIEWING_APPOINTMENT_ID ...). */
typealias LinkParameter = AppLinkParam
