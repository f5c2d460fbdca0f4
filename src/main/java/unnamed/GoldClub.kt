/*
 * Serializable holder for two optional hotline numbers, both null unless the payload supplies
 * them.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.GoldClub")
data class GoldClub(
    var defaultForeignHotlineNumber: String? = null,
    var defaultHotlineNumber: String? = null
)
