package unnamed

/** The one-query [Visibility] interface under the name VisibilityState implements it by. */
typealias VisibilityProvider = Visibility
