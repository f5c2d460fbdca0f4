package unnamed

/**
 * Pairs a default environment key with the list of test environments.
 */
data class TestEnvironment(
  val defaultEnvironmentKey: String,
  val testEnvironments: ArrayList<Environment>,
)
