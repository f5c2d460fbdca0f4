package unnamed

/**
 * Which lifecycle events the lifecycle monitors log: of every activity or fragment (ALL), only of
 * the app's own screens (C24), or only of the others (NOT_C24).
 */
enum class LifecycleLogMode {
    ALL,
    C24,
    NOT_C24,
}

/** The lifecycle log mode under another name. */
typealias LoggingMode = LifecycleLogMode
