/*
 * Decodes one inbox tile from JSON with kotlinx.serialization; SerialName maps snake_case keys
 * such as click_url onto camelCase properties, and the rest use their own names.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a key missing from the payload decodes to
 * null instead of failing.
 */
@Serializable
data class InboxTileRemote(
  @SerialName("click_url") val clickUrl: String? = null,
  @SerialName("customer_name") val customerName: String? = null,
  val date: String? = null,
  val details: String? = null,
  @SerialName("is_archived") val isArchived: Boolean? = null,
  @SerialName("is_favored") val isFavored: Boolean? = null,
  @SerialName("long_press_actions") val longPressActions: List<LongPressActionRemote>? = null,
  @SerialName("message_preview") val messagePreview: String? = null,
  @SerialName("pair_uuid") val pairUuid: String? = null,
  val price: String? = null,
  @SerialName("price_type") val priceType: String? = null,
  val status: String? = null,
  @SerialName("status_color") val statusColor: String? = null,
  @SerialName("swipe_left") val swipeLeft: SwipeActionRemote? = null,
  @SerialName("swipe_right") val swipeRight: SwipeActionRemote? = null,
  @SerialName("unread_messages") val unreadMessages: Int? = null,
  @SerialName("last_message_at") val lastMessageAt: String? = null,
  val cursor: String? = null,
)
