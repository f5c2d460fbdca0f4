package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.webview.QuoteTemplateEditWebFragment
// The link and fragment types of AppLinkHandler's BaseC24Fragment forms, under the names this
// handler uses (the web fragment is a PluginWebFragment, no craftsmen BaseFragment).
import unnamed.AppLink as AppIntent
import unnamed.BaseC24Fragment as BaseFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

class QuoteTemplateEditDestination : AppLinkHandler3() {
    override val key: String = "profile_templates_edit_web"

    override fun showFragment(appLink: AppIntent<*>, fragment: BaseFragment?) {
        // A null fragment fails with IllegalArgumentException rather than opening an empty dialog.
        if (fragment == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        openAsDialog(appLink, fragment)
    }

    override fun createFallbackFragment(appLink: AppIntent<*>): BaseFragment {
        // The fallback fragment gets the app link's extras.
        return QuoteTemplateEditWebFragment().apply { putExtras(appLink) }
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt): the edit page is pushed on the
    // link's stack like the handler's other screens.
    private fun openAsDialog(appLink: AppIntent<*>, fragment: BaseFragment) = appLink.navigateTo(fragment)

    // The web fragment loads the link's original URL (FragmentNavigation.kt's openInWebView).
    private fun PluginWebFragment.putExtras(appLink: AppIntent<*>) = openInWebView(appLink)
}
