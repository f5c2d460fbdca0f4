/*
 * Reads provider and home-services settings through the running Application. Each getter fetches
 * the application from ApplicationHolder anew, casts it to CoreHomeServicesProvider and reaches
 * the ScopeHolder through secureTransportOperator. Nothing is cached, so every call reflects the
 * current holder.
 */
package unnamed

object RemoteConfigBanners {
    /**
     * Throws IllegalArgumentException when ApplicationHolder has no application, and a
     * ClassCastException when the application is not a CoreHomeServicesProvider; getHomeApiConfig
     * and getProviderVersion behave the same way.
     */
    fun getProviderName(): String {
        val application = ApplicationHolder.getApplication()
            ?: throw IllegalArgumentException("Required value was null.")

        val outSourcingCoreHomeServicesProvider = application as CoreHomeServicesProvider

        val scopeHolder: ScopeHolder = outSourcingCoreHomeServicesProvider.secureTransportOperator().scopeHolder
        val remoteConfig = scopeHolder.remoteConfig()
        return remoteConfig.providerName()
    }

    /**
     * Returns the config's bannerConfiguration map; getTrackingExtras below returns bannerTypes
     * instead.
     */
    fun getTrackingMap(): Map<*, *> {
        return getHomeApiConfig().bannerConfiguration
    }

    fun getTrackingExtras(): Map<*, *> {
        return getHomeApiConfig().bannerTypes
    }

    /**
     * Each of the four contact getters and getHomeApiPartner makes its own fresh getHomeApiConfig
     * call.
     */
    fun getHomeApiUrl(): String {
        return getHomeApiConfig().contactConfiguration.url
    }

    fun getHomeApiToken(): String {
        return getHomeApiConfig().contactConfiguration.token
    }

    fun getHomeApiClientId(): String {
        return getHomeApiConfig().contactConfiguration.clientId
    }

    fun getHomeApiSecret(): String {
        return getHomeApiConfig().contactConfiguration.secret
    }

    fun getHomeApiConfig(): HomeServicesConfig {
        val application = ApplicationHolder.getApplication()
            ?: throw IllegalArgumentException("Required value was null.")

        val outSourcingCoreHomeServicesProvider = application as CoreHomeServicesProvider

        val scopeHolder: ScopeHolder = outSourcingCoreHomeServicesProvider.secureTransportOperator().scopeHolder
        return scopeHolder.homeApiConfig()
    }

    fun getHomeApiPartner(): String {
        return getHomeApiConfig().unifiedLoginConfig.partner
    }

    fun getProviderVersion(): String {
        val application = ApplicationHolder.getApplication()
            ?: throw IllegalArgumentException("Required value was null.")

        val outSourcingCoreHomeServicesProvider = application as CoreHomeServicesProvider

        val scopeHolder: ScopeHolder = outSourcingCoreHomeServicesProvider.secureTransportOperator().scopeHolder
        val remoteConfig = scopeHolder.remoteConfig()
        return remoteConfig.providerVersion()
    }
}
