package unnamed

/**
 * What the portal's unified login page is built from: the portal's web base URL and the unified
 * login client id of the current environment's settings.
 */
object PortalConfig {
    @JvmStatic
    fun baseUrl(): String = PortalUrls.getBaseUrl()

    @JvmStatic
    fun clientId(): String =
        (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).coreServices()
            .remoteConfigService.handler.unifiedLoginConfig.clientId
}
