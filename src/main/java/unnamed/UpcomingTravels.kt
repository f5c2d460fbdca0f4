/*
 * Serializable settings model with a mutable optional title and view, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.UpcomingTravels")
data class UpcomingTravels(
    var title: String? = null,
    var view: String? = null,
)
