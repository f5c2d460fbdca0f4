/*
 * Serializable message holding an optional minimum update interval, null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Ping(
    var minimumUpdateInterval: Int? = null
) {
    companion object
}
