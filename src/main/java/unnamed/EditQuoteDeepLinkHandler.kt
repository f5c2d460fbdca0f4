/*
 * Handles app links keyed "quote_edit" by opening an EditQuoteFragment for the conversation id
 * taken from the link's URL. canUseCache narrows the base class's answer: it allows the cache only
 * when the base allows it and the URL yields a conversation id for which hasText holds.
 * showFragment navigates the link to whichever fragment it receives.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.editquote.EditQuoteFragment
import unnamed.AppLogger.logWarning

class EditQuoteDeepLinkHandler : AppLinkHandler3() {

    override fun getKey2(): String = "quote_edit"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        val fragment = EditQuoteFragment()
        fragment.navigateWithAppLink(appLink)
        fragment.conversationId = IdExtractor.extractId(appLink.originalUrl, AppLinkParam.CONVERSATION_ID, true)
        return fragment
    }

    override fun canUseCache(appLink: AppLink<*>?): Boolean {

        val canUseCache = super.canUseCache(appLink)

        if (!canUseCache) {
            return false
        }

        val conversationId = appLink?.originalUrl?.let {
            IdExtractor.extractId(
                it,
                AppLinkParam.CONVERSATION_ID,
                true
            )
        }

        val hasConversationId = hasText(conversationId)
        if (!hasConversationId) {
            // The exception is never thrown. It only gives the warning a stack trace, and that
            // warning is logged only when DebugMode is enabled.
            val exception = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            if (DebugMode.enabled) {
                logWarning("[craftsmen]Cannot extract id from url", exception)
            }
        }

        return hasConversationId
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // Throws IllegalArgumentException when no fragment was supplied, before any navigation
        // happens.
        requireNotNull(fragment)
        appLink.navigateTo(fragment)
    }
}
