/*
 * Serializable model of three nullable strings defaulting to null, serialized under a fixed name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.core.appdata.network.models.settings.HidePromotionCard")
data class HidePromotionCard(
    var action: String? = null,
    var tab: String? = null,
    var view: String? = null,
)
