/*
 * Two serializable models for a response carrying an optional redirect URL; they differ in JSON
 * key, redirect versus redirect_url, and in serial name, and both default to null when the key is
 * missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.RedirectResponse")
data class RedirectResponse(
    @SerialName("redirect")
    val redirectUrl: String? = null,
)

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.shared.network.model.RedirectResponse")
data class RedirectResponse2(@SerialName("redirect_url") val redirectUrl: String? = null)
