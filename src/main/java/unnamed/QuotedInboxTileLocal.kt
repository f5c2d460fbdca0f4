/*
 * Serializable local copy of a quoted inbox tile; only the four insights and enquiry url and label
 * fields may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class QuotedInboxTileLocal(
    val id: String,
    val pairId: String,
    val cursor: String,
    val title: String,
    val description: String,
    val createdAt: String,
    val primaryActionUrl: String,
    val insightsUrl: String?,
    val insightsUrlLabel: String?,
    val enquiryDetailsUrl: String?,
    val enquiryDetailsUrlLabel: String?,
)
