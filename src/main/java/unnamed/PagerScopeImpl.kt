package unnamed

/**
 * This object has no state, so every caller shares one PagerScope instance.
 */
object PagerScopeImpl : PagerScope
