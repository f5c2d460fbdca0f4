/*
 * App-link handler that shows the pending payment-request bottom sheet on the current activity. It
 * shows nothing when no activity is found, when a sheet of that type already sits in either
 * fragment manager, or when the activity is not resumed.
 */
package unnamed

import androidx.fragment.app.Fragment

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.paymentrequest.PaymentRequestPendingBottomSheet

class MessengerPaymentRequestPendingAction : AppLinkHandler3() {

    override val key: String = "messenger_payment_request_request_pending"

    override fun showFragment(appLink: AppLink<*>, host: Fragment?) {
        // Created before the checks, so an instance is built even when it is never shown.
        val bottomSheet = PaymentRequestPendingBottomSheet()
        CurrentActivityProvider.findActivity()?.let { activity ->
            // A failed lookup counts as already shown, so nothing is shown then
            val alreadyShown = runCatching {
                val contentFragment = activity.contentFragment()

                // Both the content fragment's children and the activity's fragments are searched,
                // since the sheet could have been shown through either manager.
                val fragments = contentFragment?.childFragmentManager?.fragments ?: emptyList()
                (fragments + activity.supportFragmentManager.fragments)
                    .any { it is PaymentRequestPendingBottomSheet }
            }.getOrDefault(true)

            if (!alreadyShown) {
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val contentFragment = activity.contentFragment()
                    // Prefers the content fragment's child manager and falls back to the
                    // activity's manager, matching the managers searched above.
                    bottomSheet.show(
                        contentFragment?.childFragmentManager ?: activity.supportFragmentManager,
                        PaymentRequestPendingBottomSheet::class.java.canonicalName,
                    )
                }
            }
        }
    }
}
