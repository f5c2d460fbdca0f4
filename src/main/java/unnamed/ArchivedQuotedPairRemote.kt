/*
 * Holds one archived quoted pair decoded from snake_case JSON with kotlinx.serialization: consumer
 * names, price and price type, status, unread state and count, a message preview, a timestamp and
 * navigation links for details, insights, read or unread marking and unarchiving. Every property
 * is nullable and defaults to null, so an absent key or an explicit JSON null decodes without
 * failing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name sets the descriptor name. serviceInformation reads the key
 * styled_service_information, while cursor, price and status use their property names as keys.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.datasource.network.model.ArchivedQuotedPairRemote")
data class ArchivedQuotedPairRemote(
  @SerialName("styled_consumer_name")
  val styledConsumerName: String? = null,
  @SerialName("consumer_name")
  val consumerName: String? = null,
  val cursor: String? = null,
  val price: String? = null,
  val status: String? = null,
  @SerialName("price_type")
  val priceType: String? = null,
  @SerialName("enquiry_details_url")
  val enquiryDetailsUrl: NavigationUrlRemote? = null,
  @SerialName("insights_url")
  val insightsUrl: NavigationUrlRemote? = null,
  @SerialName("is_unread")
  val isUnread: Boolean? = null,
  @SerialName("mark_conversation_as_read_url")
  val markConversationAsReadUrl: NavigationUrlRemote? = null,
  @SerialName("mark_conversation_as_unread_url")
  val markConversationAsUnreadUrl: NavigationUrlRemote? = null,
  @SerialName("message_preview")
  val messagePreview: MessagePreviewRemote? = null,
  @SerialName("message_preview_checkmark_type")
  val messagePreviewCheckmarkType: String? = null,
  @SerialName("messenger_url")
  val messengerUrl: String? = null,
  @SerialName("pair_id")
  val pairId: String? = null,
  @SerialName("styled_service_information")
  val serviceInformation: String? = null,
  @SerialName("unarchive_pair_url")
  val unarchivePairUrl: NavigationUrlRemote? = null,
  @SerialName("unread_count")
  val unreadCount: Int? = null,
  @SerialName("updated_at")
  val updatedAt: String? = null,
)
