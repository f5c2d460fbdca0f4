/*
 * Handles the create_review_answer app link. The link is accepted only when a review id can be
 * read from its URL, and showing it opens the answer bottom sheet for that id. The sheet opens
 * only if the current activity is resumed and no such sheet is already among the content
 * fragment's children or the activity's own fragments.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.createreviewanswer.CreateReviewAnswerBottomSheet

class CreateReviewAnswerDeepLinkHandler: AppLinkHandler3() {
    override fun getKey2(): String = "create_review_answer"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        // The parent's check must pass first. After that, a null link or a URL with no id returns
        // false.
        if(!super.canUseCache(appLink))
            return false
        val reviewId = appLink?.originalUrl?.getReviewId()
        val isSuccessful = reviewId.isNotNullOrEmpty()
        // Only debug builds log the failed extraction. The exception is created for its message
        // and stack trace and is never thrown.
        if (!isSuccessful && BuildFlags.DEBUG) {
            val exception = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            logWarningWithThrowable("[craftsmen]Cannot extract id from url", exception)
        }
        return isSuccessful
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseFragment?) {
        val createAnswerFragment = CreateReviewAnswerBottomSheet()
        createAnswerFragment.reviewId = appLink.originalUrl.getReviewId()

        val activity = ActivityTracker.currentActivity() ?: return

        // If listing the fragments throws, the result is a failure, and the sheet is then not
        // shown.
        val alreadyShown = runCatching {
            val contentFragment = getContentFragment(activity)
            val fragmentList = contentFragment?.childFragmentManager?.fragments ?: emptyList()
            val ngActivityFragments = activity.supportFragmentManager.fragments
            return@runCatching (fragmentList + ngActivityFragments).any { it is CreateReviewAnswerBottomSheet }
        }

        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && alreadyShown.isSuccess && !alreadyShown.getOrThrow()) {
            // Prefers the content fragment's child manager and falls back to the activity's
            // manager when there is no content fragment.
            val fragmentManager = getContentFragment(activity)?.childFragmentManager
                ?: activity.supportFragmentManager
            createAnswerFragment.show(fragmentManager, CreateReviewAnswerBottomSheet::class.java.canonicalName)
        }
    }
}
