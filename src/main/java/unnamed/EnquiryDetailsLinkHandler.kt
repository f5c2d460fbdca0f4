/*
 * Handles app links keyed "enquiry_request_details". It shows the link as a banner with the enter
 * and exit animations, and it allows the cache only when a pair UUID can be taken from the link's
 * URL. Its fallback is a details fragment that carries that UUID and the link's title.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.mover.features.enquirydetails.EnquiryRequestDetailsFragment

class EnquiryDetailsLinkHandler : AppLinkHandler3() {

    override fun getKey2(): String = "enquiry_request_details"

    override fun showFragment(appLink: AppLink<*>, v: BaseC24Fragment?) {
        requireNotNull(v)
        showBannerForLink(
            appLink,
            v,
            NavOptions(R.anim.anim_enter, R.anim.anim_exit),
        )
    }

    /**
     * Both the base check and a non-empty pair UUID must hold. If the base check passes but the
     * URL yields no UUID, a warning is logged and false is returned. For example, base true with
     * an empty segment gives false.
     */
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val superResult = super.canUseCache(appLink)
        val pairUUID = appLink?.originalUrl?.let(String::extractMessengerSegment)
        val hasPairUUID = isNotEmpty(pairUUID)
        if (superResult && !hasPairUUID) {
            logWarning("couldn't extract pair uuid for ${appLink?.originalUrl}, using web fallback")
        }
        return superResult && hasPairUUID
    }

    // The mover's AppLink.showBannerForLink (MoverNavigation.kt), in the call form used above.
    private fun showBannerForLink(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions) =
        appLink.showBannerForLink(fragment, navOptions)

    /**
     * A missing config, presentation or title leaves the fragment title as an empty string.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        return EnquiryRequestDetailsFragment().apply {
            pairUuid = appLink.originalUrl.extractMessengerSegment()
            fragmentTitle = appLink.config?.presentation?.title ?: ""
        }
    }

}
