package unnamed

import androidx.annotation.StringRes

/** A flat-price quote's kind, stored by name: a cost estimate or a binding offer; [labelRes] is its label in the price kind dropdown. */
enum class FlatQuoteType(@StringRes val labelRes: Int) {
    COST_ESTIMATE(R.string.flat_quote_type_cost_estimate),
    BINDING_OFFER(R.string.flat_quote_type_binding_offer),
}

/** FlatQuoteType under the name the offer details use. */
typealias OfferType = FlatQuoteType
