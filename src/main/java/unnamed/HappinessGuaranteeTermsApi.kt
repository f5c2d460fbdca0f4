package unnamed

/** The happiness guarantee terms endpoint (fetchTerms) as HappinessTermsFetcher names it. */
internal typealias HappinessGuaranteeTermsApi = HappinessApi
