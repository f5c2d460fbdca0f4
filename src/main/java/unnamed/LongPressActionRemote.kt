/*
 * Serializable holder of optional action URL, icon and text; the URL uses key action_url, absent
 * keys give null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.features.inbox.datasources.network.model.LongPressActionRemote")
data class LongPressActionRemote(
    @SerialName("action_url") val actionUrl: String? = null,
    val icon: String? = null,
    val text: String? = null
)
