package unnamed

/**
 * Holds the default environment key alongside the available remote test environments.
 */
data class TestEnvironments(
    val defaultKey: String,
    val environments: List<RemoteEnvironment>,
)
