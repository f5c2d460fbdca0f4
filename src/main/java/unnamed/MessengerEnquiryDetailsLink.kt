package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.features.enquirydetails.EnquiryDetailsFragment

/**
 * The native handler of the messenger's enquiry details link: the link must carry a conversation id, which
 * the enquiry details screen reads from its conversationId argument. It shares the web handler's key
 * ("messenger_enquiry_details"), so a link with a conversation id opens natively unless enforcement says web.
 */
class MessengerEnquiryDetailsLink : AppLinkHandler() {
    override val key: String = "messenger_enquiry_details"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) return false

        val conversationId = appLink?.originalUrl?.let {
            IdExtractor.extractId(it, AppLinkParam.CONVERSATION_ID, true)
        }
        return conversationId.isNotNullOrEmpty()
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        val fragment = EnquiryDetailsFragment()
        fragment.navigateWithAppLink(appLink)
        fragment.arguments = (fragment.arguments ?: bundleOf()).apply {
            putString("conversationId", IdExtractor.extractId(appLink.originalUrl, AppLinkParam.CONVERSATION_ID, true))
        }
        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, overrideStackType = null)
    }
}
