package unnamed

/**
 * The craftsmen web views' lazily built helpers (SingleScreenWebViewFragment.defaultMatcher,
 * CraftsmenWebViewFragment's url matcher).
 */
object MatcherProvider {

    /**
     * The toolbar's fallback title of the craftsmen web views, read as `defaultMatcher.value` when the
     * resolved link has no title: empty (no title is configured anywhere in the tree).
     */
    fun provideDefaultUrlMatcher(): Lazy<String> = lazyOf("")

    /**
     * The general craftsmen web view's url matcher: it takes every link, as the core's web deep
     * link handler does ([DeepLinkHandler]).
     */
    fun provideCraftsmenWebViewUrlMatcher(): RequestCachePolicy = DeepLinkHandler()
}
