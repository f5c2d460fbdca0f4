package unnamed

/** The state of a service that a certificate covers, as the server names it (case ignored). */
enum class ServiceState2 {
    ACTIVE,
    INACTIVE,
}
