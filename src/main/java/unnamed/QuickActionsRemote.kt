/*
 * A serializable network model of a quick action with optional icon, label, url and color strings.
 * Each field defaults to null, so a missing field decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.quickactions.QuickActionsRemote")
data class QuickActionsRemote(
    @SerialName("icon")
    val icon: String? = null,
    @SerialName("label")
    val label: String? = null,
    @SerialName("url")
    val url: String? = null,
    @SerialName("color")
    val color: String? = null
)
