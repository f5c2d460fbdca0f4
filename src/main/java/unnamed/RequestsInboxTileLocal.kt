/*
 * Holds one inbox request tile as an immutable serializable record; the nullable fields, such as
 * fee, consumer name, expiry and quote count, may be absent while the rest are required.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not this package, identifies the type in encoded data.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.database.RequestsInboxTileLocal")
data class RequestsInboxTileLocal(
    val id: String,
    val cursor: String,
    val fee: String?,
    val consumerName: String?,
    val createQuoteUrl: String,
    val createdAt: String,
    val expiresAt: String?,

    val isDirectPair: Boolean,
    val isUnread: Boolean,
    val pairId: String,
    val quoteCount: Int?,
    val hasHighOrderProbability: Boolean,
    val rejectPairUrl: String,
    val serviceInformation: String?
)
