/*
 * Holds one chat entry as decoded from the network with kotlinx.serialization, keyed by snake_case
 * JSON names mapped to camelCase properties. Every field is nullable and defaults to null, so a
 * payload that omits any key still decodes and callers must handle absent values.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the default serial name, which serialization uses as the
 * type identifier. Some property names differ from their keys, such as chat_status to chatsStatus
 * and enquiry_detail_url to quotesDetailsUrl, and latest_message decodes into a nested
 * LatestMessageRemote.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.portal.feature.chats.datasources.network.model.ChatRemote")
data class ChatRemote(
    @SerialName("quote_id") val quoteId: String? = null,
    @SerialName("enquiry_id") val enquiryId: String? = null,
    @SerialName("product_code") val productCode: String? = null,
    @SerialName("chat_status") val chatsStatus: String? = null,
    @SerialName("job_global_state") val jobGlobalState: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("precise_updated_at") val preciseUpdatedAt: String? = null,
    @SerialName("match_type") val matchType: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("service_title") val serviceTitle: String? = null,
    @SerialName("service_subtitle") val serviceSubtitle: String? = null,
    @SerialName("postcode") val postcode: String? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("unread_messages_count") val unreadMessageCount: Int? = null,
    @SerialName("latest_message") val latestMessage: LatestMessageRemote? = null,
    @SerialName("input_field_status") val inputFieldStatus: String? = null,
    @SerialName("messenger_url") val messengerUrl: String? = null,
    @SerialName("enquiry_detail_url") val quotesDetailsUrl: String? = null,
    @SerialName("quote_insights_url") val quoteInsightsUrl: String? = null,
    @SerialName("read_only") val readOnly: Boolean? = null,
    @SerialName("archived") val archived: Boolean? = null,
    @SerialName("favored") val favored: Boolean? = null,
)
