/*
 * Handles the tutorial_payment_center app link by showing TutorialPaymentDialogFragment on the
 * current activity, unless one is already among the content fragment's children or the activity's
 * fragments, or the activity is not resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.portal.feature.tutorials.payment.TutorialPaymentDialogFragment

class TutorialPaymentAppLink : AppLinkHandler() {

    override val key: String = "tutorial_payment_center"

    override fun showFragment(appLink: AppLink<*>, currentFragment: BaseAppFragment?) {
        val handlerDialog = TutorialPaymentDialogFragment()
        val activity = findCurrentActivity() ?: return
        // A failed lookup is treated like an already shown dialog.
        val containsTutorialPayment = runCatching {
            val contentFragmentManager = activity.getContentFragment()?.childFragmentManager
            val childFragments = contentFragmentManager?.fragments ?: emptyList()
            val fragments = childFragments + activity.supportFragmentManager.fragments

            fragments.any { it is TutorialPaymentDialogFragment }
        }.getOrDefault(true)

        if (containsTutorialPayment) return

        // Below RESUMED nothing is shown, and the link is dropped rather than deferred.
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Prefers the content fragment's child manager, the same place the duplicate check
            // looks first.
            val fragmentManager = activity.getContentFragment()?.childFragmentManager ?: activity.supportFragmentManager
            fragmentManager?.let { handlerDialog.show(it, TutorialPaymentDialogFragment::class.java.canonicalName) }
        }
    }

}
