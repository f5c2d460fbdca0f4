/*
 * Opens a QuotingBaseFeeDetailsBottomSheet for the pair id found in the link's URL. canUseCache
 * rejects links whose URL yields no pair id, and showFragment shows the sheet on the current
 * activity only when none is attached yet and the activity is resumed.
 */
package unnamed

import androidx.fragment.app.Fragment

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.quotingbasefeedetails.QuotingBaseFeeDetailsBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

class QuotingBaseFeeDetailsAppLinkHandler : AppLinkHandler3() {
    override val key = "quotes_create_base_fee_details"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        val sheet = QuotingBaseFeeDetailsBottomSheet()
        val s = AppLinkParam.PAIR_ID
        val d = appLink.originalUrl
        // The pair id comes from the URL's PAIR_ID parameter and is set on the sheet before it is
        // shown.
        val id = IdExtractor.extractId(d, s, true)
        sheet.pairPublicId = id

        // With no current activity, nothing is shown.
        ActivityTracker.currentActivity()?.let { activity ->
            // A failed lookup counts as already opened, so nothing is shown then.
            val nowAlreadyOpened = runCatching {
                val contentFragment = getContentFragment(activity)
                val childFragmentManager = contentFragment?.childFragmentManager
                val fragments = childFragmentManager?.fragments.orEmpty()
                val activityFragments = activity.supportFragmentManager.fragments
                // Both the content fragment's children and the activity's own fragments are
                // searched, since the sheet may sit in either manager.
                val allFragments = fragments + activityFragments
                allFragments.any { it is QuotingBaseFeeDetailsBottomSheet }
            }.getOrDefault(true)

            // Requiring RESUMED keeps show() from running after the activity's state may already
            // have been saved.
            if (!nowAlreadyOpened && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val contentFragment = getContentFragment(activity)
                val fragmentManager = contentFragment?.childFragmentManager ?: activity.supportFragmentManager
                sheet.show(fragmentManager, QuotingBaseFeeDetailsBottomSheet::class.java.canonicalName)
            }
        }
    }

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val useCache = super.canUseCache(appLink)
        if (!useCache) return useCache

        val pairId = appLink?.originalUrl?.let {
            IdExtractor.extractId(it, AppLinkParam.PAIR_ID, true)
        }

        // Without a pair id the link cannot use the cache; a warning is logged only in debug
        // builds.
        val hasPairId = StringChecks.hasContent(pairId)
        if (!hasPairId) {
            val error = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            if (BuildFlags.DEBUG) {
                Log2.logWarningWithThrowable(
                    "[craftsmen]Cannot extract id from url",
                    error
                )
            }
        }

        return hasPairId
    }
}
