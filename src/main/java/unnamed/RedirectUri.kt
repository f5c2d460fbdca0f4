package unnamed

/**
 * The default baseUrl throws unless a current application exists and provides CorePluginServices.
 */
data class RedirectUri(
    val baseUrl: String = ((requireNotNull(ApplicationHolder.currentApplication()) as CorePluginServicesProvider)
        .coreServices() as CorePluginServices).remoteConfigService.config.baseUrl,
    val path: String,
    val bannerKey: String? = null,
    val queries: Map<String, String>? = null,
    val parametricMembers: List<String>? = null,
)
