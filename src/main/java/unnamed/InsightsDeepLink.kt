/*
 * Handles the messenger_insights app link. The cache is used only when the parent allows it and a
 * conversation id can be extracted from the link's URL. The fragment it builds is an
 * InsightsFragment carrying that id as its viewModelId.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.insights.InsightsFragment

class InsightsDeepLink : AppLinkHandler() {

    override val key: String = "messenger_insights"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) return false

        val conversationId = appLink?.originalUrl?.let {
            IdExtractor.extractId(link = it, param = AppLinkParam.CONVERSATION_ID, protocol = true)
        }
        // A null link, a null URL or a missing id all give false; the warning is logged only in
        // debug builds.
        val hasId = conversationId.isNotNullOrEmpty()
        if (!hasId) {
            if (BuildConfig.DEBUG) {
                Logger.logWarningWithThrowable(
                    "[craftsmen]Cannot extract id from url",
                    IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
                )
            }
        }
        return hasId
    }

    /**
     * The fallback fragment is built the same way as the normal one.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment = createFragment(appLink)

    fun createFragment(appLink: AppLink<*>): BaseC24Fragment {
        val fragment = InsightsFragment()
        fragment.navigateWithAppLink(appLink)

        fragment.viewModelId = IdExtractor.extractId(
            link = appLink.originalUrl,
            param = AppLinkParam.CONVERSATION_ID,
            protocol = true
        )

        return fragment
    }

    /**
     * Throws IllegalArgumentException when no fragment is given.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        appLink.navigateTo(requireNotNull(fragment))
    }
}

/** [IdExtractor.extractId] under the argument names this handler gives: the link, the id's parameter, and whether a miss is logged. */
private fun IdExtractor.extractId(link: String, param: AppLinkParam, protocol: Boolean): String? =
    extractId(fullUrl = link, publicId = param, printOnFail = protocol)
