/*
 * Provides navigation helpers for AppLink. They wrap a link in a CraftsmenWebViewFragment and
 * decide whether navigation counts as craftsmen, which is the case for an external link or the
 * Craftsmen fallback profile. The fragments then go to the plugin's navigation job. The helpers
 * also open the jobs stack by URL and show snackbars described in remote config. navigateToWebView
 * reuses the visible web view when it can, and pushSnackbar resolves a definition and then its
 * type before showing anything.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.webview.CraftsmenWebViewFragment
import java.util.NoSuchElementException

/**
 * The new fragment receives this link before it is returned for navigation.
 */
internal fun AppLink<*>.createWebViewFragment(): CraftsmenWebViewFragment {
    val fragment = CraftsmenWebViewFragment()
    fragment.attachAppLink(this)
    return fragment
}

/**
 * Either condition suffices; for example, a URL with applink_source=external returns true even
 * when the context source is internal.
 */
fun AppLink<*>.isExternalAppLink(): Boolean = UrlUtils.parseQuery(url)["applink_source"] == "external" ||
    appLinkContext.source == LinkSource.EXTERNAL

fun AppLink<*>.navigateTo(
    fragment: BaseC24Fragment,
    navOptions: NavOptions = NavOptions(),
    overrideStackType: StackType? = null,
) {
    // An explicit overrideStackType wins; null keeps the link's own stack.
    val launchStack = overrideStackType ?: stack
    val isStacked = isStacked
    val isCraftsmen = isExternalAppLink() || fallbackProfile == FeatureArea.Craftsmen

    CraftsmenPlugin.pluginSettings.navigationJob.showFragment(fragment, navOptions, launchStack, isStacked, isCraftsmen)
}

fun AppLink<*>.navigateToFragments(
    fragmentListWithNavOptions: List<Pair<BaseC24Fragment, NavOptions>>,
    createdBySpecificProfile: Boolean = false,
) {
    val launchStack = stack
    val isStacked = isStacked
    // Same rule as navigateTo, except that createdBySpecificProfile forces true; the link's own
    // stack is always used, and the list is handed over in its given order.
    val isCraftsmen = (createdBySpecificProfile || isExternalAppLink()) ||
        fallbackProfile == FeatureArea.Craftsmen

    CraftsmenPlugin.pluginSettings.navigationJob.showFragments(fragmentListWithNavOptions, launchStack, isStacked, isCraftsmen)
}

fun openJobsStack() {
    // Builds baseUrl with its path replaced by /sp/native/stack/jobs; path() discards any path in
    // baseUrl, while its scheme, host and query are kept.
    CraftsmenPlugin.pluginSettings.navigator.navigateTo(
        Uri.parse(CraftsmenPlugin.serviceProvider.craftsmenServiceProvider.remoteConfig.baseUrl)
            .buildUpon()
            .path("/sp/native/stack/jobs")
            .toString(),
    )
}

fun AppLink<*>.navigateToWebView() {
    // Without an NgActivity, nothing happens and nothing is logged.
    val ngActivity = NgActivityHelper.findNgActivity() ?: return
    val currentFragment = ngActivity.getContentFragment()

    when {
        // The visible web view is reused only for a stacked, internal link without the Craftsmen
        // fallback profile; every other link gets a new fragment.
        isStacked && !isExternalAppLink() && fallbackProfile != FeatureArea.Craftsmen -> {
            if (currentFragment is CraftsmenWebViewFragment) {
                val url = originalUrl
                val message = "[NavigationMediator][navigateToWebView] load url in current CraftsmenWebViewFragment: $url"
                if (LogConfig.enabled) {
                    PrefixedLogger.log("[craftsmen]", message)
                }
                // Loads originalUrl, not url, in the existing fragment, so no new fragment is
                // pushed.
                currentFragment.loadUrl(url)
            } else {
                if (LogConfig.enabled) {
                    AppLogger.log("[craftsmen][NavigationMediator][navigateToWebView] default execution -> create new CraftsmenWebViewFragment and add to stack")
                }
                // Both branches create the fragment the same way and differ only in their log
                // line; navigateTo derives the stack handling from the link.
                navigateTo(fragment = createWebViewFragment())
            }
        }

        else -> {
            if (LogConfig.enabled) {
                AppLogger.log("[craftsmen][NavigationMediator][navigateToWebView] create new CraftsmenWebViewFragment instance, clear stack and add to stack")
            }
            navigateTo(fragment = createWebViewFragment())
        }
    }
}

fun AppLink<*>.pushSnackbar() {
    // The last path segment is the snackbar key, so a link ending in /saved looks up "saved"; a
    // link without segments shows nothing.
    val messageKey = lastPathSegment ?: return
    val snackbarConfig = CraftsmenPlugin.serviceProvider.craftsmenServiceProvider.remoteConfigRepository.snackbarConfig

    val snackbarDefinition = snackbarConfig.definitions[messageKey]
    // An unknown key only logs a warning; no message is shown.
    if (snackbarDefinition == null) {
        val exception = NoSuchElementException("Missing key: $messageKey")
        if (LogConfig.enabled) {
            AppLogger.logWarning("[craftsmen][pushSnackbar] missing snackbar definition key in remote config", exception)
        }
        return
    }

    // The definition's type names an entry in types; if that entry is missing, the text is still
    // shown as a plain notice without styling.
    val snackbarType = snackbarConfig.types[snackbarDefinition.type]
    if (snackbarType == null) {
        val exception = NoSuchElementException("Missing key: ${snackbarDefinition.type}")
        if (LogConfig.enabled) {
            AppLogger.logWarning("[craftsmen][pushSnackbar] missing snackbar type key in remote config", exception)
        }
        CorePluginMessages.showNotice(snackbarDefinition.text)
        return
    }

    val message = "[pushSnackbar] pushing snackbar key: $messageKey for url: $url"
    if (LogConfig.enabled) {
        PrefixedLogger.log("[craftsmen]", message)
    }
    // Fills the type object with the definition's styling, position, animations, timing, size,
    // text and tap-to-close setting inside the block given to showWithBlock.
    CorePluginMessages.showWithBlock {
        snackbarType.style = snackbarDefinition.styles
        snackbarType.position = snackbarDefinition.position
        snackbarType.appear = snackbarDefinition.appear
        snackbarType.disappear = snackbarDefinition.disappear
        snackbarType.pauseTimeMs = snackbarDefinition.pauseTime
        snackbarType.verticalOffset = snackbarDefinition.verticalOffset
        snackbarType.maxWidth = snackbarDefinition.maxWidth
        snackbarType.cornerRadius = snackbarDefinition.cornerRadius
        snackbarType.text = snackbarDefinition.text
        snackbarType.outsideTapToClose = snackbarDefinition.closeOutside
    }
}

/** navigateToWebView in the form the handlers call it, with the link as argument. */
@JvmName("navigateToWebViewOf")
fun navigateToWebView(appLink: AppLink<*>) = appLink.navigateToWebView()

/** pushSnackbar in the form the handlers call it, with the link as argument. */
@JvmName("pushSnackbarOf")
fun pushSnackbar(appLink: AppLink<*>) = appLink.pushSnackbar()

/** The mediator's functions in the form MessengerInteractionSink calls them (NavigationMediator.openJobsStack()). */
object NavigationMediator {
    // The qualified name is needed, because an unqualified openJobsStack() here would call this
    // member itself.
    fun openJobsStack() = unnamed.openJobsStack()
}
