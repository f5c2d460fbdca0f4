package unnamed

/**
 * The service filter's options (FilterHeaderState.serviceFilter's identifiers); [value] is what the
 * inbox query sends as "serviceFilter".
 */
enum class ServiceFilterOption(val value: String) {
    MOVER_SERVICE_UMZUGSUNTERNEHMEN("MOVER_SERVICE_UMZUGSUNTERNEHMEN"),
    MOVER_SERVICE_MOEBELTAXI("MOVER_SERVICE_MOEBELTAXI"),
    MOVER_SERVICE_KLAVIERTRANSPORT("MOVER_SERVICE_KLAVIERTRANSPORT"),
    MOVER_SERVICE_ENTRUEMPELUNG("MOVER_SERVICE_ENTRUEMPELUNG"),
}
