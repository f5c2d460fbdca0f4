/*
 * Serializable record of four optional strings. Each is null when its key is missing from the
 * input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.UserActivities")
data class UserActivities(
    var action: String? = null,
    var tab: String? = null,
    var title: String? = null,
    var view: String? = null
)
