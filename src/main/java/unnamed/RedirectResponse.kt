package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the full class name; a response without "redirect" gives a null redirectUrl.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.RedirectResponse")
data class RedirectResponse(
    @SerialName("redirect")
    val redirectUrl: String? = null,
)
