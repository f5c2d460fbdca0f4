package unnamed

/**
 * An ArrayList, so the list is mutable and shared between copies.
 */
data class TestEnvironment(
    val defaultEnvironmentKey: String,
    val testEnvironments: ArrayList<EnvironmentConfig>,
)
