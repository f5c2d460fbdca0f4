package unnamed

/** What fetchSuspendLambda fetches through: the customer information API, fetched by key. */
class FetchRunner internal constructor(internal val source: CustomerInformationApi)
