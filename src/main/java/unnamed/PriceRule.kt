package unnamed

/**
 * The price rule of a quote or an enquiry (flat, per hour, per unit), under the name the enquiry
 * details (EnquiryDetails.priceRule, filled from the response's "price_rule" as ItemLayout = PriceUnit)
 * and the quote form (QuoteFormState.priceRule, compared with PriceUnit.PER_HOUR) give it.
 */
typealias PriceRule = PriceUnit
