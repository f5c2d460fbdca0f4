package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One quotable pair of the inbox requests response ("quotable_pairs"). Every field may be absent;
 * toLocalQuotablePair drops an item whose mandatory fields are missing.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.network.model.QuotablePairRemote")
data class SyncPayloadItem(
  @SerialName("pair_id")
  val pairId: String? = null,
  @SerialName("consumer_name")
  val consumerName: String? = null,
  @SerialName("created_at")
  val createdAt: String? = null,
  val cursor: String? = null,
  @SerialName("create_quote_url")
  val createQuoteUrl: String? = null,
  @SerialName("reject_pair_url")
  val rejectPairUrl: String? = null,
  val fee: String? = null,
  @SerialName("expires_at")
  val expiresAt: String? = null,
  @SerialName("is_direct_pair")
  val isDirectPair: Boolean? = null,
  @SerialName("is_unread")
  val isUnread: Boolean? = null,
  @SerialName("quote_count")
  val quoteCount: Int? = null,
  @SerialName("has_high_order_probability")
  val hasHighOrderProbability: Boolean? = null,
  @SerialName("styled_service_information")
  val serviceInformation: String? = null,
)
