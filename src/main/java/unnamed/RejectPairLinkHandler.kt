package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.rejectpair.RejectPairBottomSheet

/**
 * The native handler of the reject pair link (the web one is "quote_reject_pair_web"): the link must carry a
 * pair id; the reject sheet is shown over the current content, as the messenger's bottom sheet links are.
 */
class RejectPairLinkHandler : AppLinkHandler() {
    override val key: String = "quote_reject_pair"

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        if (!super.canUseCache(appLink)) return false

        val pairId = appLink?.originalUrl?.extractId(AppLinkParam.PAIR_ID, true)
        val canNavigate = pairId.isNotNullOrEmpty()
        if (canNavigate.not()) {
            val throwable = IllegalStateException("Cannot extract id from url: ${appLink?.originalUrl}")
            if (DebugConfig.isDebug) Logger.logWarningWithThrowable("[craftsmen]Cannot extract id from url", throwable)
        }
        return canNavigate
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        val bottomSheet = RejectPairBottomSheet()
        // The sheet reads its pair id from its pairPublicId argument.
        bottomSheet.arguments = bundleOf("pairPublicId" to appLink.originalUrl.extractId(AppLinkParam.PAIR_ID, true))
        val activity = ActivityHelper.currentActivity() ?: return
        // A failed lookup counts as already showing, so no second sheet is opened.
        val isAlreadyShowing = runCatching {
            val childFragments = findContentFragment(activity)?.childFragmentManager?.fragments ?: emptyList()
            childFragments.plus(activity.supportFragmentManager.fragments).any { it is RejectPairBottomSheet }
        }.getOrElse { true }

        // Shown only while resumed, so no transaction runs on a stopped activity.
        if (isAlreadyShowing || activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) return

        bottomSheet.show(
            findContentFragment(activity)?.childFragmentManager ?: activity.supportFragmentManager,
            RejectPairBottomSheet::class.java.canonicalName,
        )
    }
}
