package unnamed

/**
 * The lessons profile overview's section that carries the customers' rating (ProfileOfferCheckContinuation looks
 * for its unseen-reviews hint): the header section, which holds ratingCustomers.
 */
typealias ProfileRatingItem = HeaderSection
