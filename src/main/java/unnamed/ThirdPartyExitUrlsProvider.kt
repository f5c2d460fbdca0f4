package unnamed

/**
 * The pages that close the craftsmen third-party web view (ThirdPartyWebViewFragment.exitUrlMatchers). No such page
 * list is configured anywhere in the tree (as [ThirdPartyEntryUrlsProvider]), so it is empty: the web view then leaves
 * only for urls the navigator recognises.
 */
object ThirdPartyExitUrlsProvider {
    fun provideMatchers(): List<RequestCachePolicy> = emptyList()
}
