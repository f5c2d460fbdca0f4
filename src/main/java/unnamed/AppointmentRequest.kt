package unnamed

/** Okio's Buffer, under the name the app's stream sources and sinks (an okio copy) give it. */
typealias AppointmentRequest = okio.Buffer
