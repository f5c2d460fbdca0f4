/*
 * Serializable quote draft that maps snake_case JSON keys to properties; every field is nullable
 * and defaults to null, so keys missing from the input decode as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name below is the type name used in place of this class's own qualified name.
 */
@Serializable
@SerialName(value = "de.talrato.profis.partner.plugin.events.features.quote.datasources.remote.remotemodel.QuoteDraftRemote")
data class QuoteDraftRemote(
    @SerialName(value = "pair_id")
    val pairId: String? = null,
    @SerialName(value = "message")
    val textBodyDraft: String? = null,
    @SerialName(value = "price")
    val priceAmountDraft: Int? = null,
    @SerialName(value = "quote_type")
    val quoteTypeId: String? = null,
    @SerialName(value = "attach_price_list")
    val attachPriceList: Boolean? = null,
    @SerialName(value = "attachments")
    val attachments: List<QuoteDraftAttachmentRemote>? = null,
    @SerialName(value = "updated_at")
    val updatedAt: String? = null
)
