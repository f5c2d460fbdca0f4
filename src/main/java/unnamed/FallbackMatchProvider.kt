package unnamed

/**
 * The craftsmen web view's pages that show the logo (CraftsmenWebViewFragment.fallbackMatcher, read by
 * [ToolbarConfigurator2]). No such page list is configured anywhere in the tree, so it is empty: no logo.
 */
object FallbackMatchProvider {
    fun provideForCraftsmen(): Lazy<List<RequestCachePolicy>> = lazyOf(emptyList())
}
