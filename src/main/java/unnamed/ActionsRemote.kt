/*
 * Holds an actions block decoded with kotlinx.serialization; every field is optional and stays
 * null when the JSON omits it.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.nativemessenger.datasources.network.models.messages.incoming.lookandfeel.ActionsRemote")
data class ActionsRemote(
    val arrangement: String? = null,
    val orientation: String? = null,
    @SerialName("show_divider")
    val showDividers: Boolean? = null,
    val items: List<ActionItemRemote>? = null
)
