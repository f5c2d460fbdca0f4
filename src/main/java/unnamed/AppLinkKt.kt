/*
 * Extension functions that turn an AppLink into portal navigation: they read its query source,
 * pick path segments from its original URL, build a portal web view for it, and show a fragment
 * for it. navigateTo passes the link to the fragment and shows it through the portal
 * configuration's fragment host. Then, unless the fragment is a plugin web fragment, it looks up a
 * banner config by the link's bannerKey. It also looks up styling extras by banner type, both from
 * HomeServicesConfigs maps, and shows a styled snackbar.
 */
@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

public fun AppLink<*>.isExternalSource(): Boolean {
    // True only when the query parameter applink_source equals "external" exactly; a missing
    // parameter yields null and so false.
    return UrlUtils.parseQuery(url)["applink_source"] == "external"
}

public fun AppLink<*>.createPortalWebView(): PortalWebViewFragment {
    return PortalWebViewFragment().also {
        it.handleAppLink(this, null)
        // Arguments are built from originalUrl, not url, which the source check above reads.
        it.applyArguments(PortalWebViewFragment.BundleFactory.create(originalUrl))
    }
}

public fun AppLink<*>.getFirstPathSegment(): String? {
    return Uri.parse(originalUrl).pathSegments.firstOrNull()
}

public fun String.getDetailSegment(): String? {
    val uri = Uri.parse(this)
    return uri.pathSegments.run {
        // Uses the first "detail" segment; for a path /jobs/detail/42/edit the segments are [jobs,
        // detail, 42, edit], index 1, so "42" is returned; when "detail" is the last segment,
        // getOrNull gives null.
        val detailSegmentIndex = indexOf("detail")
        if (detailSegmentIndex == -1) {
            null
        } else {
            getOrNull(detailSegmentIndex + 1)
        }
    }
}

public fun AppLink<*>.navigateTo(
    fragment: BaseC24Fragment,
    navOptions: NavOptions = NavOptions(),
    stacked: Boolean = false,
    stackType: StackType? = null,
) {
    fragment.handleAppLink(this, null)
    val welcomeBannerRepository = PortalPlugin.getConfiguration().welcomeBannerRepository
    // The stack falls back to the link's own when the caller gives none; emailVerify is true for
    // caller-stacked or external links, which makes show add the fragment to that stack.
    welcomeBannerRepository.show(
        fragment = fragment,
        navOptions = navOptions,
        stack = stackType ?: this.getStack(),
        isStacked = this.isStacked(),
        emailVerify = stacked || this.isExternalSource(),
    )
    // Plugin web fragments are still shown above but never get a banner.
    if (fragment is PluginWebFragment) return
    val bannerKey = this.bannerKey
    val bannerConfig = HomeServicesConfigs.getTrackingMap()[bannerKey] as BannerConfig2?
    if (bannerConfig == null && bannerKey != null) {
        // Only warns when a key was set but has no config; a null key skips banners silently.
        Log2.logWarning("Missing BannerKey $bannerKey in RemoteConfig, please check!")
    }
    if (bannerConfig != null) {
        val bannerConfigExtras = HomeServicesConfigs.getTrackingExtras() as Map<*, BannerType>
        val bannerType = bannerConfig.type
        val extras = bannerConfigExtras[bannerType]
        if (extras == null) {
            Log2.logWarning("Missing BannerType for $bannerType in RemoteConfig, please check!")
            // Without extras for the banner type no snackbar is shown.
            return
        }
        Log2.logInfo("AppLink<*>.pushSnackBar: pushing SnackBar for url $url and bannerKey $bannerKey")
        Log2.logVerbose("BannerConfiguration: Text: ${bannerConfig.text} | Duration: ${bannerConfig.durationMs} | BackgroundColor: ${extras.backgroundColor} | TextColor: ${extras.textColor}")
        Builder.showWithBlock(SnackbarStyler(bannerConfig, extras))
    }
}

/**
 * The portal's show call in [navigateTo]: [fragment] on the core's fragment host on [stack]; a
 * stacked link, an external one or a caller-stacked one is added to that stack.
 */
private fun WelcomeBannerRepository.show(
    fragment: BaseC24Fragment,
    navOptions: NavOptions,
    stack: StackType,
    isStacked: Boolean,
    emailVerify: Boolean,
) = PortalPlugin.getConfiguration().fragmentHost.showFragment(
    fragment, navOptions, stack, clearStack = false, addToStack = isStacked || emailVerify,
)
