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
) {
    /**
     * The form the settings openers build it in (PrivacySettingsOpener, PasswordSettingsAction, the payment links):
     * the page at [afterPath] on the current base URL, with [status] (e.g. "success") as the banner the page shows
     * on return. [mask] (the compiled callers' default-argument mask) and [description] (the origin, e.g. the
     * selected account's id) change nothing in the built URI.
     */
    constructor(
        @Suppress("UNUSED_PARAMETER") mask: Int = 0,
        @Suppress("UNUSED_PARAMETER") description: String?,
        afterPath: String,
        status: String?,
    ) : this(path = afterPath, bannerKey = status)
}
