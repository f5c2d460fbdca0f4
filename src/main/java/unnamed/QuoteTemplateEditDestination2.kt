package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateEditFragment

/**
 * This class is responsible to inform how to handle deep-links of a given route.
 */
class QuoteTemplateEditDestination2 : AppLinkHandler3() {

    /**
     * This route name is the key this handler is registered under, through getKey2.
     */
    val routeName = "profile_templates_new"

    override val key: String get() = routeName

    override fun createFallbackFragment(appLink: AppLink<*>): AppFragment {
        // The app link is applied to the fragment before it is returned.
        return QuoteTemplateEditFragment().apply {
            navigateWithAppLink(this, appLink)
        }
    }

    override fun showFragment(appLink: AppLink<*>, v: Fragment?) {
        // A null fragment throws IllegalArgumentException instead of navigating.
        appLink.navigateTo(requireNotNull(v) as BaseC24Fragment)
    }
}
