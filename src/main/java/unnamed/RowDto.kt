package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One fee row of the quote itemization's fee_details (the remote form of FeeDetails).
 * Every field defaults to null, so keys missing from the JSON still decode.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.RowDto")
data class RowDto(
    @SerialName("title")
    val title: String? = null,

    @SerialName("discount")
    val discount: String? = null,

    @SerialName("navigation_url")
    val navigationUrl: String? = null,

    @SerialName("amount")
    val amount: String? = null
)
