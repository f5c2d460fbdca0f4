package unnamed

/** The route base PlaceholderRoute extends; it adds nothing of its own. */
open class BaseRoute
