package unnamed

/**
 * The craftsmen pages that open the third-party web view (ThirdPartyWebViewFragment.entryUrlMatchers): such a page
 * should never load inside it. No such page list is configured anywhere in the tree (as [StatusListenerProvider] and
 * [WebInitializerProvider]), so it is empty.
 */
object ThirdPartyEntryUrlsProvider {
    fun provideMatchers(): List<RequestCachePolicy> = emptyList()
}
