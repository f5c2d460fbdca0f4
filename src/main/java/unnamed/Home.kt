/*
 * Serializable settings model with an optional tab and an optional view, both null by default.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.Home")
data class Home(
    var tab: String? = null,
    var view: String? = null,
)
