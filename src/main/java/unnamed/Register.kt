/*
 * Serializable holder of one nullable text, null by default, with fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Register")
data class Register (
    var text: String ? = null
)
