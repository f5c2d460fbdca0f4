package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.reviewrequest.ReviewRequestBottomSheet

class ReviewRequestAppLink : AppLinkHandlerWithParams() {

    override val type: String = "messenger_review_request"

    override fun showFragment(appLink: AppLink<*>, baseC24Fragment: BaseC24Fragment?) {
        val bottomSheet = ReviewRequestBottomSheet()
        bottomSheet.conversationId = IdExtractor.extractId(appLink.originalUrl, AppLinkParam.CONVERSATION_ID, true)
        showLastFragmentIfApplicable(bottomSheet)
    }

    /**
     * Caching is allowed only when the base check passes and a conversation id with text can be
     * extracted from the url.
     */
    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) {
            return false
        }
        // A null link or url yields a null id here.
        val conversationId = appLink?.originalUrl?.let {
            return@let IdExtractor.extractId(it, AppLinkParam.CONVERSATION_ID, true)
        }
        val cache = StringChecks.hasText(conversationId)
        if (!cache) {
            // The missing id is logged only in debug builds. Release builds just return false.
            val throwable = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            if (BuildConfig.DEBUG) {
                Log2.logWarningWithThrowable(
                    message = "[craftsmen]Cannot extract id from url",
                    throwable = throwable
                )
            }
        }
        return cache
    }

    /**
     * There may be a situation when the user is at the screen inside [ReviewRequestBottomSheet].
     * If the application receives an AppLink that causes [ReviewRequestBottomSheet] to be shown again,
     * it leads to duplicating fragments.
     *
     * The fragments of the current activity and of its content fragment are checked for another
     * [ReviewRequestBottomSheet] instance, and if there is one, nothing is done.
     *
     * Otherwise, while the activity is at least resumed, the bottom sheet is shown with the
     * content fragment's child fragment manager, or with the activity's one.
     */
    private fun showLastFragmentIfApplicable(bottomSheet: ReviewRequestBottomSheet) =
        ActivityProvider.currentActivity()?.let { fragmentActivity ->
            runCatching {
                ((fragmentActivity.getContentFragment()?.childFragmentManager?.fragments ?: listOf()) +
                        fragmentActivity.supportFragmentManager.fragments)
                    .any { it is ReviewRequestBottomSheet }
            }.onSuccess { isFragmentShown ->
                if (!isFragmentShown && fragmentActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // If collecting the fragments throws, runCatching swallows it and the sheet is
                    // not shown. The tag is the class's canonical name.
                    bottomSheet.show(
                        fragmentActivity.getContentFragment()?.childFragmentManager
                            ?: fragmentActivity.supportFragmentManager,
                        ReviewRequestBottomSheet::class.java.canonicalName
                    )
                }
            }
        }
}
