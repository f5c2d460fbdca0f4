package unnamed

/**
 * The banner and contact getters of the home services settings ([RemoteConfigBanners]), under the
 * app links' name; an object (not a typealias) so that the Java tutorial steps can call it too.
 */
object HomeServicesConfigs {
    @JvmStatic
    fun getTrackingMap(): Map<*, *> = getHomeApiConfig().bannerConfiguration

    @JvmStatic
    fun getTrackingExtras(): Map<*, *> = getHomeApiConfig().bannerTypes

    /** The home services' settings, read from the application's home services environment (as RemoteConfigBanners means to). */
    @JvmStatic
    fun getHomeApiConfig(): HomeServicesConfig =
        (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider).provide().environment.getSettings()
}
