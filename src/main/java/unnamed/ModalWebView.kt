/*
 * Serializable settings model with one optional modal flag, which is null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.ModalWebView")
data class ModalWebView(var modal: Boolean? = null)
