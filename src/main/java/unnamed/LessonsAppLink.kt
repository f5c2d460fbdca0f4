package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.features.webview.LessonsWebViewFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

/**
 * A link counts as external if its query has applink_source=external or its link context reports
 * an external source.
 * The same test as EventsNavigation.kt's `AppLink<*>.isExternalLink()` (RoomsideMessageMapper = AppLink), which callers get.
 */
@Deprecated("EventsNavigation.kt's AppLink<*>.isExternalLink() is the same test", level = DeprecationLevel.HIDDEN)
fun RoomsideMessageMapper<*>.isExternalLink(): Boolean = QueryParser.parseQuery(url)["applink_source"] == "external" ||
        appLinkContext.linkSource() == LinkTarget.EXTERNAL

/**
 * Navigates to the given Lessons fragment.
 *
 * Internal navigation is used when requested, for external links and for links of the Lessons
 * feature area. Unless the fragment is a [PluginWebFragment], the snack bar configured for the
 * link's banner key is shown afterwards.
 */
fun RoomsideMessageMapper<*>.navigateToLessons(fragment: BaseC24Fragment, navOptions: NavOptions = NavOptions(), internal: Boolean = false, addToBackStack: Boolean = true, suggestedStackType: StackType? = null) {
    val plugin = LessonsPlugin
    val navigator: TypesettingSystem = plugin.pluginSettings.navigator
    // A given suggestedStackType replaces the link's own stack.
    navigator.navigate(
        fragment,
        navOptions,
        suggestedStackType ?: stack,
        addToBackStack,
        internal || isExternalLink() || fallbackProfile == FeatureArea.Lessons
    )
    if (fragment is PluginWebFragment) return
    // Without a last path segment there is no banner key, so no snack bar is shown.
    val bannerKey = lastPathSegment ?: return
    val bannerConfig = plugin.appData.config.lessonsRemoteConfig
        .current()
        .banners
        .find { it.key == bannerKey }

    // An unknown banner key is logged and ends here; navigation has already happened, only the
    // snack bar is skipped.
    if (bannerConfig == null) {
        val message = "Missing BannerKey $bannerKey in Lessons RemoteConfig, please check!"
        if (LessonsLog.enabled) {
            BannerLog.write("[Lessons] ", message)
        }
        return
    }

    val pushMessage = "AppLink<*>.pushSnackBar: pushing SnackBar for url $url and bannerKey $bannerKey"
    val enabled = LessonsLog.enabled
    if (enabled) {
        AppLinkLog.write("[Lessons] ", pushMessage)
    }
    val bannerConfigMessage = "BannerConfiguration: Text: ${bannerConfig.text} " +
            "| Duration: ${bannerConfig.durationMs} " +
            "| BackgroundColor: ${bannerConfig.backgroundColor} " +
            "| TextColor: ${bannerConfig.textColor}"
    if (enabled) {
        Log2.log("[Lessons] $bannerConfigMessage")
    }
    showWithBlock(SnackbarConfigurer(bannerConfig))
}

/**
 * Opens this link in the Lessons web view.
 *
 * A stacked, non-external link outside the Lessons feature area reuses an already open Lessons
 * web view; otherwise a new one is pushed.
 */
fun RoomsideMessageMapper<*>.openLessonsLink() {
    // Without a current NgActivity the link is dropped without navigating.
    val currentNgActivity = NgActivityHelper.findNgActivity() ?: return
    val frag = currentNgActivity.getContentFragment()
    val stacked = isStacked()
    val lessonsUrl = originalUrl
    // Only stacked, non-external links outside the Lessons area reuse a web view or push onto the
    // back stack; all others fall through.
    if (stacked && !isExternalLink()) {
        if (fallbackProfile != FeatureArea.Lessons) {
            if (frag is LessonsWebViewFragment) {
                // Loads the URL in the open Lessons web view instead of pushing another fragment.
                frag.loadUrl(lessonsUrl)
                return
            }
            val newFragment = LessonsWebViewFragment().apply {
                arguments = LessonsWebViewFragment.createArguments(lessonsUrl)
            }
            navigateToLessons(
                newFragment,
                navOptions = NavOptions(
                    inAnimationResId = R.anim.slide_in_right,
                    outAnimationResId = R.anim.slide_out_left
                )
            )
            return
        }
    }
    // Unlike the stacked branch, this fragment is not added to the back stack.
    val newFragment = LessonsWebViewFragment().apply {
        arguments = LessonsWebViewFragment.createArguments(lessonsUrl)
    }
    navigateToLessons(
        newFragment,
        navOptions = NavOptions(
            inAnimationResId = R.anim.slide_in_right,
            outAnimationResId = R.anim.slide_out_left
        ),
        addToBackStack = false
    )
}

/**
 * [navigateToLessons] in the deep link handlers' form (CustomerOverviewDeepLink): the link's fragment
 * [arguments], when given, join [fragment]'s own first; [stackType] replaces the link's own stack.
 */
fun RoomsideMessageMapper<*>.navigateToLessons(
    fragment: BaseC24Fragment,
    arguments: android.os.Bundle?,
    stackType: StackType?
) {
    if (arguments != null) fragment.arguments = (fragment.arguments ?: android.os.Bundle()).apply { putAll(arguments) }
    navigateToLessons(fragment, suggestedStackType = stackType)
}

/**
 * The navigator's fragment step in the form [navigateToLessons] calls it: the fragment goes onto
 * [stackType] through the core's fragment transactions, as the events and mover navigation do.
 */
private fun TypesettingSystem.navigate(
    fragment: BaseC24Fragment,
    navOptions: NavOptions,
    stackType: StackType,
    addToBackStack: Boolean,
    forceRootActivity: Boolean,
): Unit = LessonsPlugin.dependencies().navigationJob.showFragment(fragment, navOptions, stackType, addToBackStack, forceRootActivity)
