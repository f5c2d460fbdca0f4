package unnamed

/**
 * The core services that [FragmentTransactor] reads when it picks a transaction: the selected
 * stack, whether the session is authenticated, and the app links that urls resolve to.
 */
class PortalStyleService private constructor(private val services: AppServices2) {
    /** The stack selected now. */
    val stackSelection: PluginStackService get() = services.stackSelection

    val session: Session get() = Session(services.authenticationService)

    val appLinkService: AppLinkService get() = AppLinkService(services.navigationService)

    class Session(private val provider: SessionProvider2) {
        /** Whether a user is logged in. */
        fun isAuthenticated(): Boolean = provider.isLoggedIn()
    }

    class AppLinkService(private val store: FileStore) {
        /** The app link of [url] as coming from [source], or null when no plugin takes it. */
        fun tryResolveLink(url: String, source: LinkSource): PluginAppLink? = store.read(url, source)
    }

    companion object {
        /** Throws before the application is set, as [AppServices2.Provider2.getInstance]. */
        @JvmStatic
        fun getInstance(): PortalStyleService = PortalStyleService(AppServices2.Provider2.getInstance())
    }
}
