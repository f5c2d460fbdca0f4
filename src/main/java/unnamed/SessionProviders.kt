package unnamed

/** The DI binding of the app's session providers (ProviderGetter): the plugin services' one, the authentication service. */
object SessionProviders {
    @JvmStatic
    fun sessionProviders(): List<SessionProvider2> = listOf(CorePluginServices.getInstance().sessionProvider)
}
