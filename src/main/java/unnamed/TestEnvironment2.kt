/*
 * Holds a default environment key and the list of test environments.
 */
package unnamed

public data class TestEnvironment2(
    public val defaultEnvironmentKey: String,
    public val testEnvironments: List<Environment3>,
)
