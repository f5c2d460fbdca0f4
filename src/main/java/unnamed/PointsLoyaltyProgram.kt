/*
 * Serializable settings model with one optional flag that decodes to null when the field is
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.PointsLoyaltyProgram")
data class PointsLoyaltyProgram(
    var canJoinOnRegistration: Boolean? = null,
)
