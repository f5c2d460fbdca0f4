/*
 * Immutable value holding a service's identifier, display name and state.
 */
package unnamed

data class Service(
    val identifier: String,
    val name: String,
    val state: ServiceState2
)
