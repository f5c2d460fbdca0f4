package unnamed

/**
 * The banner and contact getters of the home services settings ([RemoteConfigBanners]), under the
 * app links' name; an object (not a typealias) so that the Java tutorial steps can call it too.
 */
object HomeServicesConfigs {
    @JvmStatic
    fun getTrackingMap(): Map<*, *> = RemoteConfigBanners.getTrackingMap()

    @JvmStatic
    fun getTrackingExtras(): Map<*, *> = RemoteConfigBanners.getTrackingExtras()

    @JvmStatic
    fun getHomeApiConfig(): HomeServicesConfig = RemoteConfigBanners.getHomeApiConfig()
}
