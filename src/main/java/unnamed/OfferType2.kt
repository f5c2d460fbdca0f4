package unnamed

/** How a quote draft is priced: a flat offer (cost estimate or binding range) or per hour. */
enum class OfferType2 { Fixed, Range, PerHour }
