package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.webview.QuoteTemplateEditWebFragment
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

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
}
