/*
 * Opens events content from an AppLink. openEventsPage reloads an events web view that is already
 * showing when the link is stacked and internal. Otherwise it builds a new one and passes it to
 * openFragment with slide animations. openFragment hands the fragment to the navigator and then
 * may show a snackbar configured remotely for the link's bannerKey.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.plugin.events.features.webview.EventsWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * Either signal is enough. For example, a url with applink_source=external counts as external even
 * when the context source is internal.
 */
fun AppLink<*>.isExternalLink(): Boolean =
    queryParametersOf(url)["applink_source"] == "external" || appLinkContext.source == LinkSource.EXTERNAL

fun AppLink<*>.openFragment(
    fragment: BaseContentFragment,
    navOptions: NavOptions = NavOptions(),
    forceRootActivity: Boolean = false,
    backStackBinder: Boolean = true,
    stackType: StackType? = null,
) {
    // The root activity is forced when the caller asks for it, when the link is external or when
    // the fallback profile is Events. stackType falls back to the link's own stack.
    val api = EventsPlugin.api
    api.navigator.showFragment(
        fragment = fragment,
        navOptions = navOptions,
        stackType = stackType ?: stack,
        backStackBinder = backStackBinder,
        forceRootActivity = forceRootActivity || isExternalLink() || (
                fallbackProfile == FeatureArea.Events
                )
    )
    // A banner applies only to fragments that are not PluginWebFragment and only when the link has
    // a bannerKey. The first configuration with a matching key is used.
    if (fragment !is PluginWebFragment && bannerKey != null) {
        val bannerConfiguration = EventsPlugin.services.remoteConfig.repository.eventsRemoteConfig.eventsBannerConfiguration.firstOrNull {
            it.key == bannerKey
        }
        // An unknown key only logs and returns. The fragment has already been shown by this point.
        if (bannerConfiguration == null) {
            if (LogConfig.enabled) {
                PrefixedLogger.log("[Events] ", "Missing BannerKey $bannerKey in Events RemoteConfig, please check!")
            }
            return
        } else {
            val message = "AppLink<*>.pushSnackBar: pushing SnackBar for url $url and bannerKey $bannerKey"
            val loggingEnabled = LogConfig.enabled
            if (loggingEnabled) {
                PrefixedTracer.trace("[Events] ", message)
            }
            val configurationMessage =
                "BannerConfiguration: Text: ${bannerConfiguration.text} | Duration: ${bannerConfiguration.durationMs} | BackgroundColor: ${bannerConfiguration.backgroundColor} | TextColor: ${bannerConfiguration.textColor}"
            if (loggingEnabled) {
                AppLogger.log("[Events] $configurationMessage")
            }
            // Posting to the main thread keeps the snackbar's UI work there, whatever thread
            // openFragment runs on.
            runOnMainThread {
                showBannerSnackBar(bannerConfiguration)
            }
        }
    }
}

fun AppLink<*>.openEventsPage() {
    // Without an activity, nothing opens.
    val ngActivity = NgActivityHelper.findNgActivity() ?: return
    val currentContent = ngActivity.getContentFragment()
    val isStacked = isStacked()

    // A stacked internal link reuses the events web view that is already shown
    if (isStacked && !isExternalLink() && fallbackProfile != FeatureArea.Events && currentContent is EventsWebViewFragment) {
        currentContent.loadUrl(originalUrl)
        return
    }

    // The new web view receives the link's originalUrl through its arguments.
    val fragment = EventsWebViewFragment().apply {
        arguments = EventsWebViewFragment.createArguments(originalUrl)
    }

    openFragment(
        fragment = fragment,
        navOptions = NavOptions(
            enterAnim = R.anim.content_slide_in_from_left,
            exitAnim = R.anim.content_slide_out_to_left,
        ),
    )
}

/**
 * The navigator's fragment step in the form [openFragment] calls it: the fragment goes onto
 * [stackType] through the core's fragment transactions, as the mover navigation does.
 */
private fun FileStore.showFragment(
    fragment: BaseContentFragment,
    navOptions: NavOptions,
    stackType: StackType,
    backStackBinder: Boolean,
    forceRootActivity: Boolean,
): Unit = EventsPlugin.api.navigationJob.showFragment(fragment, navOptions, stackType, backStackBinder, forceRootActivity)

/** Shows the remote-config banner: its text for its duration, in its colours (as the mover's SnackStyleAction). */
private fun showBannerSnackBar(banner: BannerConfiguration) {
    CorePluginMessages.showWithBlock {
        text = banner.text
        duration = banner.durationMs
        // parseColor throws IllegalArgumentException for a colour string it cannot parse.
        backgroundColor = android.graphics.Color.parseColor(banner.backgroundColor)
        textColor = android.graphics.Color.parseColor(banner.textColor)
    }
}
