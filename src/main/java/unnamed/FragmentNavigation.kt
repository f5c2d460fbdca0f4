package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import de.talrato.profis.partner.pluginapi.base.NavigationConfiguration
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

internal fun BaseFragment.navigateWithAppLink(appLink: AppLink<*>) {
    val url: String = appLink.url
    // getQueryParameter gives null for a missing cancel_uri or success_uri, so either can be null.
    val navigationConfiguration = NavigationConfiguration(Uri.parse(url).getQueryParameter("cancel_uri"), url, Uri.parse(appLink.url).getQueryParameter("success_uri"))
    this.navigationConfiguration = navigationConfiguration
    val config: LinkDescription? = appLink.config
    val presentation: LinkDescription.Presentation? = config?.presentation
    // With no route title, a string resource is the title.
    // fragmentTitle and appDataKey are argument properties stored under their own names.
    val arguments = this.arguments ?: android.os.Bundle().also { this.arguments = it }
    arguments.putString("fragmentTitle", presentation?.title ?: ResourceUtilsKt2.getStringRes(2131952406))
    val key = config?.key
    // The key is null when the link has no config.
    arguments.putString("appDataKey", key)
}

internal fun PluginWebFragment.openInWebView(appLink: AppLink<*>) {
    // The original URL is loaded, not appLink.url.
    this.setArguments(PluginWebFragment.Companion.createArguments(appLink.originalUrl, "plugin.craftsmen", LinkTarget.INTERNAL_MAIN_WEBVIEW_CLIENT))
}

/** Closes this fragment: pops it (and what lies above it) off the activity's back stack. */
fun Fragment.finish() = popFragmentSafely()

fun Fragment.popFragmentSafely() {
    val childFragmentManager: FragmentManager2? = this.getActivity()?.getSupportFragmentManager()
    // Pops only while state isn't saved; otherwise it only logs, and only in debug builds.
    if (childFragmentManager != null && !childFragmentManager.isStateSaved()) {
        FragmentBackStackKt.popBackStackTo(childFragmentManager, this.javaClass, true, null)
        return
    }
    val boolean = "[finish] pop fragment failed | isStateSaved: " + childFragmentManager?.isStateSaved()
    if (BuildFlags.DEBUG) {
        Log2.debug("[craftsmen]", boolean)
    }
}

/** navigateWithAppLink with the fragment as first argument. */
@JvmName("navigateWithAppLinkOf")
internal fun navigateWithAppLink(fragment: BaseFragment, appLink: AppLink<*>) = fragment.navigateWithAppLink(appLink)
