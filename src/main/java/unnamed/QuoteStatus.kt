/*
 * Holds quotability, expiry times and quote counts; only quotability and enquiry expiry are
 * non-null.
 */
package unnamed

import java.time.Instant

data class QuoteStatus(
    val isQuotable: Boolean,
    val enquiryExpiresAt: Instant,
    val reservationExpiresAt: Instant?,
    val reservationIsExtended: Boolean?,
    val submittedQuotes: Int?,
    val maxQuotes: Int?,
)
