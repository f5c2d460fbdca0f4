package unnamed

/** A flat-price quote's kind, stored by name: a cost estimate or a binding offer. */
enum class FlatQuoteType { COST_ESTIMATE, BINDING_OFFER }

/** FlatQuoteType under the name the offer details use. */
typealias OfferType = FlatQuoteType
