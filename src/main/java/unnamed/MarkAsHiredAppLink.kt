/*
 * Handles the mark-as-hired app link by opening MarkAsHiredBottomSheet for the conversation ID
 * taken from the link URL. No sheet is opened if one is already among the content fragment's child
 * fragments or the activity's fragments. The same holds if the current activity is missing or not
 * resumed. shouldStore also pushes a snackbar whenever the base handler decides to store the link.
 */
package unnamed

import androidx.fragment.app.Fragment

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.markashired.MarkAsHiredBottomSheet
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

class MarkAsHiredAppLink : AppLinkHandler3() {
    override val key: String = "messenger_action_mark_as_hired"

    override fun showFragment(
        appLink: AppLink<*>,
        base: Fragment?,
    ) {
        val bottomSheet = MarkAsHiredBottomSheet()
        bottomSheet.conversationId = IdExtractor.extractId(appLink.originalUrl, AppLinkParam.CONVERSATION_ID, printOnFail = true)
        val activity = ActivityHelper.currentActivity() ?: return
        // A failed lookup counts as already showing, so no sheet is opened
        val isAlreadyShowing = runCatching {
            val childFragments = findContentFragment(activity)
                ?.childFragmentManager
                ?.fragments
                ?: emptyList()
            childFragments
                .plus(activity.supportFragmentManager.fragments)
                .any { fragment -> fragment is MarkAsHiredBottomSheet }
        }.getOrElse { true }

        if (isAlreadyShowing || activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) return

        // The sheet goes to the content fragment's child manager when one exists, otherwise to the
        // activity's manager, tagged with the sheet's canonical class name.
        bottomSheet.show(
            findContentFragment(activity)?.childFragmentManager ?: activity.supportFragmentManager,
            MarkAsHiredBottomSheet::class.java.canonicalName,
        )
    }

    override fun shouldStore(appLink: AppLink<*>): Boolean {
        if (!super.shouldStore(appLink)) return false
        pushSnackbar(appLink)
        return true
    }
}
