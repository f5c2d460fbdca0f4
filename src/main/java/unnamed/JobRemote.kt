package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One job of the jobs response. Every field may be missing (null); the wire keys are the snake_case
 * names, as in the chats response (ChatRemote). toDomainModel maps it to the stored JobLocal.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.portal.feature.jobs.datasources.network.incoming.JobRemote")
data class JobRemote(
    @SerialName("enquiry_id") val enquiryId: String? = null,
    @SerialName("quote_id") val quoteId: String? = null,
    @SerialName("archived") val archived: Boolean? = null,
    @SerialName("city") val city: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("distance_in_km") val distanceInKm: Double? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    @SerialName("favored") val favored: Boolean? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("job_detail_url") val jobDetailUrl: String? = null,
    @SerialName("job_global_state") val jobGlobalState: String? = null,
    @SerialName("job_phase") val jobPhase: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("latest_message_at") val latestMessageAt: String? = null,
    @SerialName("pair_origin") val pairOrigin: String? = null,
    @SerialName("pair_quotable_until") val pairQuotableUntil: String? = null,
    @SerialName("postcode") val postcode: String? = null,
    @SerialName("precise_updated_at") val preciseUpdatedAt: String? = null,
    @SerialName("product_code") val productCode: String? = null,
    @SerialName("enquiry_detail_url") val enquiryDetailUrl: String? = null,
    @SerialName("quote_insights_url") val quoteInsightsUrl: String? = null,
    @SerialName("read_only") val readOnly: Boolean? = null,
    @SerialName("salutation") val salutation: String? = null,
    @SerialName("service_key") val serviceKey: String? = null,
    @SerialName("service_subtitle") val serviceSubtitle: String? = null,
    @SerialName("service_title") val serviceTitle: String? = null,
    @SerialName("unread") val unread: Boolean? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
