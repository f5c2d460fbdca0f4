package unnamed

import java.util.ArrayList

/**
 * Holds the default environment key alongside the available remote test environments.
 */
data class TestEnvironment(
    val defaultEnvironmentKey: String,
    val testEnvironments: ArrayList<RemoteEnvironment>,
)
