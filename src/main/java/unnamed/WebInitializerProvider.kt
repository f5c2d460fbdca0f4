package unnamed

/**
 * The craftsmen third-party web view's web-initializer url matchers (ThirdPartyWebViewFragment.initializerMatcher).
 * No such page list is configured anywhere in the tree (as [StatusListenerProvider]), so it is empty.
 */
object WebInitializerProvider {
    fun provideForCraftsmen(): Lazy<List<RequestCachePolicy>> = lazyOf(emptyList())
}
