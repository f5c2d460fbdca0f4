/*
 * Serializable data holder for a button's accessory, title and url; each field is nullable and
 * stays null when the input omits it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.viewconfiguration.DetailButton")
data class DetailButton (
    var accessory: String? = null,
    var title: String? = null,
    var url: String? = null
)
