package unnamed

/** The review overview repository (ServiceFactories.createReviewRepository). */
typealias ReviewRepository = CraftsmenApiClient
