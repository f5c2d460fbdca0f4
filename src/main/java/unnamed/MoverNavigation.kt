/*
 * Routes plugin links to screens. extractMessengerSegment reads the path segment after
 * "messenger". showBannerForLink hands a fragment to the plugin navigator and then, for non-web
 * fragments, may show a snack bar configured in remote config. navigateToSingleScreenWebView first
 * clears an already open screen with the same tag, then builds a SingleScreenWebFragment and sends
 * it through showBannerForLink.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

// Holds logic about how to navigate in the Mover plugin.

internal fun String.extractMessengerSegment(): String? {
    val uri = Uri.parse(this)
    val segments = uri.pathSegments
    val messengerFragmentIndex = segments.indexOf("messenger").takeIf { it != -1 }

    // For the path /a/messenger/42 the segments are [a, messenger, 42], so the result is "42". It
    // is null when "messenger" is absent or is the last segment.
    return messengerFragmentIndex?.let { segments.getOrNull(it + 1) }
}

fun AppLink<*>.showBannerForLink(
    fragment: Fragment,
    navOptions: NavigationOptions
) {
    val target = MoverPlugin.dependencies().navigator
    target.showFragment(
        fragment,
        navOptions,
        stack,
        isStacked,
        // external app links and links of the Mover area need the NG navigation
        requireNgNavigation = parseQuery(url)["applink_source"] == "external"
                || fallbackProfile == FeatureArea.Mover
    )

    // Web fragments never get a banner; only other fragments go through the remote config lookup.
    if (fragment !is PluginWebFragment) {
        val banners = MoverPlugin.remoteConfig().configuration.banners
        val bannerKey = this.bannerKey
        val bannerConfiguration = banners[bannerKey]
        // The warning is logged only when a key was given but has no configuration. A null key
        // skips the banner silently.
        if (bannerConfiguration == null && bannerKey != null) {
            Log.w("Missing BannerKey $bannerKey in RemoteConfig, please check!")
        }
        bannerConfiguration?.let { banner ->
            val bannerType = banner.type
            val bannerTypeConfiguration = MoverPlugin.remoteConfig().configuration.bannerTypes[bannerType]
            // Both the banner entry and its type entry must exist; if the type is missing, nothing
            // is shown.
            if (bannerTypeConfiguration == null) {
                Log.w("Missing BannerType for $bannerType in RemoteConfig, please check!")
            } else {
                Log.i("AppLink<*>.pushSnackBar: pushing SnackBar for url $url and bannerKey $bannerKey")
                Log.v(
                    "BannerConfiguration: Text: ${banner.text} | Duration: ${banner.durationMs} | BackgroundColor: ${bannerTypeConfiguration.backgroundColor} | TextColor: ${bannerTypeConfiguration.textColor}"
                )
                CorePluginMessages.showWithBlock(
                    SnackStyleAction(
                        banner,
                        bannerTypeConfiguration,
                    )
                )
            }
        }
    }
}

/**
 * The navigator's fragment step in the form [showBannerForLink] calls it: the fragment goes onto
 * [stackType] through the core's fragment transactions, as the craftsmen NavigationMediator passes
 * (stack, isStacked, needs the NG navigation) to FragmentTransactionHelper.showFragment.
 */
private fun FileStore.showFragment(
    fragment: Fragment,
    navOptions: NavigationOptions,
    stackType: StackType,
    isStacked: Boolean,
    requireNgNavigation: Boolean,
) = MoverPlugin.dependencies().navigationJob.showFragment(fragment, navOptions, stackType, isStacked, requireNgNavigation)

internal fun AppLink<*>.navigateToSingleScreenWebView(launchUrl: String) {
    // The key serves as the fragment tag for the lookup below and is also passed to the new
    // fragment. It falls back to launchUrl when there is no config key.
    val key = config?.key ?: launchUrl
    // If no activity is found, the screen counts as not open.
    val mainMessengerIsAlreadyOpen =
        findNgActivity()?.supportFragmentManager?.findFragmentByTag(key) != null

    if (mainMessengerIsAlreadyOpen) {
        // pop back to the open screen including itself, then give the top fragment a slide transition
        findNgActivity()?.supportFragmentManager?.popBackStack(key, 1)
        findNgActivity()?.supportFragmentManager?.fragments?.last()?.exitTransition = SlideTransition()
    }

    // The stack string is built only for the log line below.
    val currentStack = findNgActivity()?.supportFragmentManager?.fragments
        ?.joinToString(" ,", transform = FragmentTagMapper(1))
    Log.i("[MoverNavigation] Navigating to single screen webview: " + key + " - currentStack: " + currentStack)
    val fragment =
        SingleScreenWebFragment.newInstance(launchUrl, key)

    // Only the first animation value depends on whether the screen was already open; the other
    // values are fixed.
    val animationSpec = NavigationOptions(
        if (mainMessengerIsAlreadyOpen) 2130772027 else 2130772028,
        2130772030,
        0,
        0,
        null,
        false,
        false
    )

    showBannerForLink(fragment, animationSpec)
}
