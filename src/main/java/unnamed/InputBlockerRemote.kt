/*
 * Holds an input-blocker message decoded with kotlinx.serialization. The JSON key "headline" fills
 * title, and any field that is absent stays null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.inputblocker.InputBlockerRemote")
data class InputBlockerRemote(
    @SerialName("headline")
    val title: String? = null,
    val content: String? = null,
    val cta: InputBlockerCta? = null,
)
