/*
 * Serializable coordinates; either one may be absent, and it then stays null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PointModel(
    val latitude: Double? = null,
    val longitude: Double? = null
)
