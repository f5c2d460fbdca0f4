/*
 * Serializable error response body; an absent errors field decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.shared.network.exceptions.model.ErrorArrayBody")
internal data class ErrorArrayBody(val errors: List<ApiError>? = null)
