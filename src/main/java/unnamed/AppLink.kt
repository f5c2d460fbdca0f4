package unnamed

import android.net.Uri
import unnamed.toAppLinkUri as toLocalFile

/**
 * url is reassigned in init, while lastPathSegment and activeProfile are computed from the raw
 * constructor value.
 */
abstract class AppLink<T : PageController>(
    url: String,
    val appLinkContext: T,
    val config: LinkDescription?
) {
    val originalUrl = url
    var url: String = url
    /**
     * Property initializers run before init, so this still reads the url with its banner path.
     */
    val lastPathSegment: String? =
        if (UrlUtils.isBannerUrl(url)) {
            try {
                Uri.parse(this.url).pathSegments.last()
            } catch (e: Exception) {
                null
            }
        } else null
    /** The link's config, which names the plugin that serves it (pluginId). */
    val pluginInfo: LinkDescription?
        get() = config

    /** The link's config, under the name the mover web fragments read its key by. */
    val link: LinkDescription?
        get() = config

    /** The link's config, whose key the lessons' image interceptor checks. */
    val template: LinkDescription?
        get() = config

    /** The link's config, whose key the events' image interceptor checks. */
    val endpoint: LinkDescription?
        get() = config

    /** The link's config, whose plugin id the mover compares a resolved route's plugin with. */
    val data: LinkDescription?
        get() = config

    /** The link's config, under the name the plugins compare a resolved link's key and plugin id by. */
    val destination: LinkDescription?
        get() = config

    /** The link's config, under the name the lessons messenger reads its action by (ConversationTask). */
    val description: LinkDescription?
        get() = config

    /** The link's url parsed, whose query parameters the lessons messenger reads. */
    val uri: Uri
        get() = Uri.parse(url)

    /** The url as it was given, before any rewriting of [url]. */
    val rawLink: String
        get() = originalUrl

    /** The banner key of a banner URL (its last path segment, see [lastPathSegment]); null otherwise. */
    val bannerKey: String?
        get() = lastPathSegment

    var activeProfile: FeatureArea? =
        FeatureArea.entries.firstOrNull {
            it.toLowerCaseName().lowercase() == Uri.parse(url)
                .getQueryParameter("active_profile")?.lowercase()
        }
    var fallbackProfile: FeatureArea? = null
    /**
     * The "stack" query value is matched case-insensitively. An unknown or missing value falls
     * back to the config stack, then to DEFAULT.
     */
    val stack: StackType
        get() =
            UrlUtils.parseQuery(url)["stack"]?.lowercase().let {
                StackType.entries.firstOrNull { s -> s.name.lowercase() == it } ?: config?.presentation?.stack
            } ?: StackType.DEFAULT

    /**
     * A "stacked" query value wins, and anything but "true" means false. Without it the config
     * decides, and a null config gives false.
     */
    val isStacked: Boolean
        get() = url.runCatching {
            requireNotNull(UrlUtils.parseQuery(url)["stacked"]).toBoolean()
        }.getOrNull() ?: config?.stacked == true

    /** [stack] and [isStacked] in the call form the portal's navigation reads them. */
    @JvmName("stackOf")
    fun getStack(): StackType = stack

    @JvmName("isStackedValue")
    fun isStacked(): Boolean = isStacked

    /**
     * The arguments for the link's destination fragment: the url's query parameters as strings
     * (the first value of each name), null when it has none.
     */
    fun arguments(): android.os.Bundle? {
        val uri = Uri.parse(url)
        val names = uri.queryParameterNames
        if (names.isEmpty()) return null
        return android.os.Bundle().apply {
            for (name in names) putString(name, uri.getQueryParameter(name))
        }
    }

    init {
        this.url = UrlUtils.stripBannerPath(url).let { Uri.parse(it).toLocalFile().toString() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AppLink<*>

        if (url != other.url) return false
        if (appLinkContext != other.appLinkContext) return false
        if (originalUrl != other.originalUrl) return false
        if (UrlUtils.parseQuery(url) != UrlUtils.parseQuery(other.url)) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + appLinkContext.hashCode()
        result = 31 * result + originalUrl.hashCode()
        result = 31 * result + UrlUtils.parseQuery(url).hashCode()
        result = 31 * result + (config?.hashCode() ?: 0)
        return result
    }

    final override fun toString(): String {
        return "AppLink(originalUrl=$originalUrl, url=$url, stack=$stack)"
    }
}

/**
 * The jobs tab is selected for external links (an applink_source=external query value or an EXTERNAL
 * context source), as the other plugins' link handlers do.
 */
fun AppLink<*>.shouldSelectJobsTab(): Boolean =
    UrlUtils.parseQuery(url)["applink_source"] == "external" || appLinkContext.source == LinkSource.EXTERNAL
