/*
 * Holds optional contact settings: a modal flag, a title and a view, each null when absent from
 * serialized input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.Contact")
data class Contact(val modal: Boolean? = null, val title: String? = null, val view: String? = null)
