/*
 * Serializable record of four required URL strings, whose explicit serial name stays fixed if this
 * class is renamed or moved.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.pluginapi.remoteconfig.model.Urls")
data class Urls(
    val helpCenterUrl: String,
    val imprintUrl: String,
    val moreTipsUrl: String,
    val termsAndConditionsUrl: String
)
