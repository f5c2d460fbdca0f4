package unnamed

/**
 * The craftsmen web view's list of pages that keep the bottom navigation bar (CraftsmenWebViewFragment.statusListener,
 * read by [ToolbarConfigurator2]). No such page list is configured anywhere in the tree, so it is empty: the craftsmen
 * web pages show without the bottom bar.
 */
object StatusListenerProvider {
    fun provideForCraftsmen(): Lazy<List<RequestCachePolicy>> = lazyOf(emptyList())
}
