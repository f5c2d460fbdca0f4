package unnamed

/** A service that a certificate covers. */
typealias ServiceInfo = Service
