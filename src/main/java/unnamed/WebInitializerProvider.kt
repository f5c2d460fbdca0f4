package unnamed

/**
 * The craftsmen third-party web view's toolbar title (ThirdPartyWebViewFragment.initializerMatcher, which
 * WebViewToolbarConfigurator sets as the title). No title for that page is configured anywhere in the tree,
 * so it is null (the toolbar shows no title).
 */
object WebInitializerProvider {
    fun provideForCraftsmen(): Lazy<String?> = lazyOf(null)
}
