package unnamed

/**
 * Each dependency is built on first access through its lazy. The typed getters cast on every read,
 * so a supplier returning another type fails there.
 */
class LazyDependencies {

    @JvmField
    val contextLazy: Lazy<Any?> = lazy(RouteListProvider(this))

    @JvmField
    val repositoryLazy: Lazy<Any?> = lazy(FragmentRouteSupplier())

    @JvmField
    val networkLazy: Lazy<Any?> = lazy(NetworkSupplier())

    @JvmField
    val settingsLazy: Lazy<Any?> = lazy(SettingsSupplier())

    @JvmField
    val cacheLazy: Lazy<Any?> = lazy(CacheSupplier())

    @JvmField
    val analyticsLazy: Lazy<Any?> = lazy(AnalyticsSupplier())

    @JvmField
    val configLazy: Lazy<Any?> = lazy(ConfigSupplier())

    val repository: CraftsmenLinkHandler
        get() = repositoryLazy.value as CraftsmenLinkHandler

    /** [repository] under the name the happiness guarantee terms route reads (its rootFragment()). */
    fun navigator(): CraftsmenLinkHandler = repository

    val settings: OverviewRouteHandler
        get() = settingsLazy.value as OverviewRouteHandler

    /** The route list's (RouteListProvider's) profile overview entry: [repository]. */
    fun createRoute(): RequestCachePolicy = repository

    /** The route list's (RouteListProvider's) second entry of its own: [settings]. */
    fun createAdditionalRoute(): RequestCachePolicy = settings
}
