/*
 * Defines a serializable look-and-feel model read from the network. It nests action and body
 * models, and every field is nullable and defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.lookandfeel.LookAndFeelRemote")
data class LookAndFeelRemote(
    val actions: ActionsRemote? = null,
    val alignment: String? = null,
    val background: String? = null,
    val headline: String? = null,
    val body: BodyRemote? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
)
