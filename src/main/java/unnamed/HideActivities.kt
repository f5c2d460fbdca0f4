/*
 * Serializable settings model with one nullable flag, disabled, which defaults to null when
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.HideActivities")
data class HideActivities(
    var disabled: Boolean? = null
)
