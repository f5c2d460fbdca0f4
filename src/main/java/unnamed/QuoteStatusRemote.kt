package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The quote status of an enquiry as the quote API returns it; FetchParsedResult requires
 * isActive and startTime and turns it into a QuoteStatus.
 */
@Serializable
data class QuoteStatusRemote(
    @SerialName("is_active") val isActive: Boolean? = null,
    @SerialName("start_time") val startTime: String? = null,
    @SerialName("end_time") val endTime: String? = null,
    @SerialName("is_confirmed") val isConfirmed: Boolean? = null,
    @SerialName("count") val count: Int? = null,
    @SerialName("limit") val limit: Int? = null,
)

/** The status response under the name FetchParsedResult parses. */
typealias QuoteStatusResponse = QuoteStatusRemote
