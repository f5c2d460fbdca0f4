package unnamed

/** The profile's customer reviews section as the API sends it (ProfileResponse2's `customer_reviews`). */
typealias CustomerReviewsRemote = ProfileOverviewCustomerReviewsRemote
