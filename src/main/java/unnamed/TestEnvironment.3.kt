package unnamed

/**
 * Pairs a default environment key with the list of environment configs.
 */
data class TestEnvironment(
    val defaultEnvironmentKey: String,
    val testEnvironments: ArrayList<EnvironmentConfig2>
)
