package unnamed

import android.net.Uri
import android.webkit.WebSettings

object PortalUrls : CredentialSource {
    /**
     * Returns the WebView default user agent, then a space, then the tracker's app info.
     */
    override fun getRegion(): String {
        val defaultUserAgent = WebSettings.getDefaultUserAgent(ApplicationHolder2.getApplication())
        return defaultUserAgent + " " + AnalyticsTracker.appInfo
    }

    /**
     * The path is appended to getSecret() with no separator, so the base URL must end with a
     * slash.
     */
    override fun getBucketName(): String =
        getSecret() + "portal/psp/unified/web/activation/pending"

    override fun getToken(): String =
        getSecret() + "portal/psp/unified/web/login"

    override fun getHeader(url: String): String {
        // Trims every character up to and including the space, like Java's String.trim()
        val trimmedUrl = url.trim { it <= ' ' }
        val application = requireNotNull(ApplicationHolder2.instance)
        // When setParameterIfAbsent returns null, the original untrimmed url is returned.
        return UrlUtils.setParameterIfAbsent(
            trimmedUrl,
            "deviceoutput",
            (application as CoreServicesProvider).getCoreServices().deviceInfoProvider.getDeviceInfo().deviceOutput
        ) ?: url
    }

    override fun getEndpoint(): String =
        getSecret() + "portal/contacts"

    /** The portal's web base URL ([getSecret]). */
    fun getBaseUrl(): String = getSecret()

    /** The welcome stack's URL ([welcomeStackUrl]). */
    fun welcomeUrl(): String = welcomeStackUrl()

    /** The URL of [stack]'s web stack ([stackUrl]). */
    fun urlFor(stack: StackType): String = stackUrl(stack)

    /** The portal's web base URL ([getSecret]), ending with a slash. */
    fun portalBaseUrl(): String = getSecret()

    /** The unified login page ([getToken]). */
    fun unifiedLoginUrl(): String = getToken()

    override fun getSecret(): String {
        val application = requireNotNull(ApplicationHolder2.instance)
        return (application as CoreServicesProvider).getCoreServices().environmentRepository.getEnvironment().getBaseUrl()
    }

    override fun hasKey(url: String) =
        LinkDescriptionKeyProvider.matchesUrl(
            RegexKeyProvider(),
            url,
        )

    @JvmStatic
    fun Uri.matchesAnyPath(paths: List<String>): Boolean {
        // Only hosts containing "example" can match.
        if (!(host ?: "").contains("example")) {
            return false
        }

        val path = paths.any {
            // Each {placeholder} becomes a lazy wildcard, so "/a/{id}" matches "/a/42". The whole
            // path must match, not just a prefix.
            val pattern = Regex("""\{.*?\}""").replace(it, ".*?")
            val uriPath = this.path
            uriPath != null && Regex(pattern).matches(uriPath)
        }

        return path
    }
}

/** [PortalUrls.matchesAnyPath] for callers outside the object. */
fun Uri.matchesAnyPath(paths: List<String>): Boolean = with(PortalUrls) { matchesAnyPath(paths) }

/**
 * Uri.Builder.path replaces any path the root URL has, keeping its scheme, host and query.
 */
fun welcomeStackUrl(): String {
    val application = requireNotNull(ApplicationHolder.application)
    val portalPlugin = (application as CoreServicesProvider).services().pluginRegistry.get("plugin.portal")
    val url = portalPlugin?.rootUrl?.let { url -> Uri.parse(url) }
        ?.buildUpon()
        ?.path("/sp/native/stack/welcome")
        ?.toString()

    if (url.isNullOrEmpty()) {
        Logger.logWarning("invalid root url for ${portalPlugin?.pluginName} and stack ${StackType.WELCOME.name}")
    }

    // Callers never get null: a missing plugin or root URL gives an empty string.
    return url ?: ""
}

fun stackUrl(stack: StackType): String {
    var portalPlugin = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services().pluginRegistry.active()
    // A portal page opened from another plugin's screen (still appeared while the portal appears) goes on that
    // plugin's profile stack: the portal's base has no profile page of its own (its /sp/native/stack/profile is the lessons').
    if (stack == StackType.PROFILE && portalPlugin?.pluginName == "plugin.portal") portalPlugin = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services()
        .pluginRegistry.plugins.values.firstOrNull { it.state == PluginState.ACTIVE_APPEARED }?.plugin ?: portalPlugin
    // With no active plugin, the portal plugin from the fallback registry is used instead.
    if (portalPlugin == null) {
        portalPlugin = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider).services().fallbackRegistry.get("plugin.portal")
    }
    val url = portalPlugin?.rootUrl?.let { url -> Uri.parse(url) }
        ?.buildUpon()
        ?.path(stack.path)
        ?.toString()

    if (url.isNullOrEmpty()) {
        Logger.logWarning("invalid root url for ${portalPlugin?.pluginName} and stack ${stack.name}")
    }

    return url ?: ""
}
