/*
 * Handles a debug menu button by creating a payment tutorial dialog and showing it on the activity
 * that NgActivityHelper finds. It first checks the content fragment's children and the activity's
 * own fragments for a dialog of that class. A check that throws counts as already shown.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.portal.feature.tutorials.payment.TutorialPaymentDialogFragment

/**
 * Shows the payment tutorial dialog while the activity is resumed, unless one is already shown.
 */
class TutorialPaymentLauncher : Function1<DebugMenuButton, Unit> {
    override fun invoke(button: DebugMenuButton) {
        TutorialPaymentDialogFragment()
            .apply {
                NgActivityHelper.findNgActivity()?.let { activity ->
                    runCatching {
                        (activity.getContentFragment()?.childFragmentManager?.fragments.orEmpty() + activity.supportFragmentManager.fragments)
                            .any { it is TutorialPaymentDialogFragment }
                    }.getOrDefault(true).takeIf { it == false }
                        ?.takeIf {
                            activity.lifecycle.currentState.isAtLeast(
                                Lifecycle.State.RESUMED,
                            )
                        }?.let {
                            (activity.getContentFragment()?.childFragmentManager
                                ?: activity.supportFragmentManager).run {
                                // Shows the dialog on the content fragment's child manager when
                                // one exists, otherwise on the activity's, tagged with the
                                // dialog's canonical class name.
                                show(this, TutorialPaymentDialogFragment::class.java.canonicalName)
                            }
                        }
                }
            }
    }
}
