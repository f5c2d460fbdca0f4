package unnamed

/**
 * The craftsmen plugin's test environments: the key of the environment a test build starts in and
 * the environments to choose from. Its parser (RemoteEnvironmentParser) and EnvironmentManager name
 * it TestEnvironment, the name the portal's pair (of the portal's environments) holds.
 */
internal data class EnvironmentTestSet(
    val defaultEnvironmentKey: String,
    val testEnvironments: List<Environment2>,
) {
    val defaultEnvironment: String get() = defaultEnvironmentKey
}
