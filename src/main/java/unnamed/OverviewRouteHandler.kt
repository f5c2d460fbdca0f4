package unnamed

/** A route of the craftsmen app-link list (LazyDependencies.settings), under the name LazyDependencies reads it by. */
typealias OverviewRouteHandler = RequestCachePolicy
