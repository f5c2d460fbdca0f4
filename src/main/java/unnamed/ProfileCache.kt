package unnamed

/** The craftsman's cached profile (cachedValue and its gate), as the clearing action names it. */
typealias ProfileCache = CachedApiClient
