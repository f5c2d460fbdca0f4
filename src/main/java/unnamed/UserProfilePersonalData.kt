/*
 * Serializable settings model of three nullable strings, all null by default, under a fixed serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.UserProfilePersonalData")
data class UserProfilePersonalData(
    var tab: String? = null,
    var title: String? = null,
    var view: String? = null
)
