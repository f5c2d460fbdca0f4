/*
 * Holds the available environments and the key that names the default one.
 */
package unnamed

data class TestEnvironmentConfig(
  val defaultEnvironmentKey: String,
  val environments: List<Environment4>,
)
