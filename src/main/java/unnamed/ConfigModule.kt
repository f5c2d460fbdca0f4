package unnamed

/**
 * The graph's module behind LazyDependencies.configLazy (ConfigSupplier): the route of the craftsmen
 * messenger web screen ("messenger_web", [MessengerWebAppLinkHandler]), which the route list
 * (RouteListProvider) puts first among the messenger routes. A new handler on every call.
 */
object ConfigModule {
    @JvmStatic
    fun provideConfig(): RequestCachePolicy = MessengerWebAppLinkHandler()
}
