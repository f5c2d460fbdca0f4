/*
 * Serializable holder of optional coordinates mapped to the keys lat and lng; absent keys default
 * to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.LocationRemote")
data class LocationRemote3(
    @SerialName("lat") val latitude: Double? = null,
    @SerialName("lng") val longitude: Double? = null
)
