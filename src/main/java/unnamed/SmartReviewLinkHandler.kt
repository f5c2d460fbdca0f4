/*
 * Handles app links under the key messenger_review_details by opening a bottom sheet for the
 * conversation id in the link. canUseCache accepts a link only when the base check passes and a
 * conversation id can be extracted. showFragment shows the sheet only when none is already present
 * and the activity is at least resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.smartreviews.SmartReviewBottomSheet

class SmartReviewLinkHandler : AppLinkHandler() {

    override val key: String = "messenger_review_details"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        // Returns false at once when the base class rejects the link. A null link then gives a
        // null id, which also yields false.
        super.canUseCache(appLink) || return false

        val id = appLink?.originalUrl?.let {
            IdExtractor.extractId(it, AppLinkParameter.CONVERSATION_ID, isMandatory = true)
        }

        // The warning is logged only for an invalid id, and only when craftsmen logging is
        // enabled.
        return id.isNotNullOrEmpty().also { valid ->
            if (!valid && CraftsmenLogging.enabled) {
                Log2.logWarningWithThrowable(
                    "[craftsmen]Cannot extract id from url",
                    IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}"),
                )
            }
        }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        SmartReviewBottomSheet().apply {
            conversationIdArgument = IdExtractor.extractId(appLink.originalUrl, AppLinkParameter.CONVERSATION_ID, isMandatory = true)
        }.let { bottomSheet ->

            NgActivityHelper.findNgActivity()?.let { activity ->
                // a failed lookup is treated like an already showing sheet
                val fragmentIsAlreadyShowing = runCatching {
                    // Searches the content fragment's child manager, which counts as empty when
                    // there is no content fragment, and the activity's own manager.
                    activity.getContentFragment()
                        ?.childFragmentManager
                        ?.fragments
                        .orEmpty()
                        .plus(activity.supportFragmentManager.fragments)
                        .any { it is SmartReviewBottomSheet }
                }.getOrNull() ?: true

                if (!fragmentIsAlreadyShowing) {
                    // Below RESUMED the link is dropped rather than deferred. Otherwise the sheet
                    // goes to the content fragment's child manager when there is one, else to the
                    // activity's manager, tagged with its canonical class name.
                    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        (activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager)
                            .run {
                                bottomSheet.show(this, SmartReviewBottomSheet::class.java.canonicalName)
                            }
                    }
                }
            }
        }
    }
}

/**
 * The sheet's conversation id argument: its private `conversationId` (a BundleArgumentProperty stored
 * under the property's name), written into the sheet's arguments before it is shown.
 */
private var SmartReviewBottomSheet.conversationIdArgument: String?
    get() = arguments?.getString("conversationId")
    set(value) {
        (arguments ?: android.os.Bundle().also { arguments = it }).putString("conversationId", value)
    }
