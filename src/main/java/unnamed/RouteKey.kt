package unnamed

/** A route's app-link key (WelcomeRouteKey), matched against URLs by LinkDescriptionKeyProvider.matchesUrl. */
typealias RouteKey = LinkKeyHolder
