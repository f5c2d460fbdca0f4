/*
 * Serializable holder for an optional text and title, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.data.Info")
data class Info(var text: String? = null, var title: String? = null)
