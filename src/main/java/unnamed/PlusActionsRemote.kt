/*
 * Serializable model of an action, with an optional icon, label, url and color; a field missing
 * from the input decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.plusactions.PlusActionsRemote")
data class PlusActionsRemote(
    val icon: String? = null,
    val label: String? = null,
    val url: String? = null,
    val color: String? = null
)
