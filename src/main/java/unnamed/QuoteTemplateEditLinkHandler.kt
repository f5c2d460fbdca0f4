/*
 * Handles the profile_templates_edit app link. The fallback edit fragment gets the link and the
 * template id taken from the link's URL. A cached fragment is reused only when the parent's check
 * passes and that id can be extracted.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.edit.QuoteTemplateEditFragment
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

class QuoteTemplateEditLinkHandler : AppLinkHandler3() {

    val route = "profile_templates_edit"

    override val key: String get() = route

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // Throws IllegalArgumentException on a null fragment; the helper also casts it to
        // BaseC24Fragment.
        navigateTo(appLink, requireNotNull(fragment))
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        val fragment = QuoteTemplateEditFragment()
        fragment.navigateWithAppLink(appLink)

        val templateId = appLink.originalUrl.extractId(
            key = AppLinkParameter.QUOTE_TEMPLATE_ID,
            shouldEncode = true
        )

        fragment.templateId = templateId

        return fragment
    }

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val canUseCache = super.canUseCache(appLink)

        if (!canUseCache) return false

        val id = appLink?.originalUrl?.extractId(
            key = AppLinkParameter.QUOTE_TEMPLATE_ID,
            shouldEncode = true
        )

        // An id failing StringChecks.isPresent, including a null link, rejects the cache; debug
        // builds then log a warning with the URL.
        return StringChecks.isPresent(id).also { isSuccessful ->
            if (isSuccessful.not()) {
                if (BuildFlags.DEBUG) {
                    Log2.logW(
                        "[craftsmen]Cannot extract id from url",
                        IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
                    )
                }
            }
        }
    }

    // The craftsmen AppLink.navigateTo (NavigationMediator.kt), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment) =
        appLink.navigateTo(fragment as BaseC24Fragment, overrideStackType = null)
}
