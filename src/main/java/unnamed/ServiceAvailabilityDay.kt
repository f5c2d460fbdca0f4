package unnamed

/** A day of the service availability table (id and label; EmptyStream maps the remote day to it). */
typealias ServiceAvailabilityDay = CredentialInfo
