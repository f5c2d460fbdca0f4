package de.talrato.profis.partner.plugin.craftsmen.features.messenger.webview

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment
import unnamed.AppLinkParam
import unnamed.IdExtractor
import unnamed.MessengerRequestCachePolicy
import unnamed.RequestCachePolicy

/**
 * Web view fragment showing a single messenger conversation.
 */
class MessengerWebFragment : SingleScreenWebViewFragment() {

    /**
     * Created on first access and then reused for every later request check on this fragment.
     */
    override fun getUrlMatcher() = urlMatcherLazy
    private val urlMatcherLazy: RequestCachePolicy
        by lazy { MessengerRequestCachePolicy() }

    /**
     * Returns true if the url points to the same conversation as the url of this screen.
     */
    override fun handleUrl(url: String): Boolean = IdExtractor.extractId(
        url, AppLinkParam.CONVERSATION_ID, printOnFail = false
    )?.let { conversationId: String ->
        screenUrl()
            ?.let { IdExtractor.extractId(it, AppLinkParam.CONVERSATION_ID, printOnFail = true) }
            ?.let { ourUrlId ->
                ourUrlId == conversationId
            }
    } == true

}
