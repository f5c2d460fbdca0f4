package unnamed

/**
 * The repository of the happiness guarantee terms: the terms view model hands it to
 * HappinessTermsFetcher, which loads them from the craftsmen plug-in's API.
 */
class HappinessRepository
