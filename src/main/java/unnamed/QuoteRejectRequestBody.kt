package unnamed

import kotlinx.serialization.Serializable

/** The body of a quote rejection (QuoteApi.rejectQuote); no caller sets a field. */
@Serializable
class QuoteRejectRequestBody
