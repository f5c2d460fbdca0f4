/*
 * App-link handler for the key messenger_payment_request_not_ordered that shows a
 * PaymentRequestNotOrderedBottomSheet on the current NgActivity. It scans the fragments of the
 * content fragment's child manager together with the activity's own manager. The sheet is shown
 * only if none of them is already such a sheet and the activity is at least RESUMED.
 */
package unnamed

import androidx.fragment.app.Fragment

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.plugin.craftsmen.features.paymentrequest.PaymentRequestNotOrderedBottomSheet

public class PaymentRequestNotOrderedHandler() : AppLinkHandler() {

    override val key: String = "messenger_payment_request_not_ordered"

    override fun showFragment(
        appLink: AppLink<*>,
        host: Fragment?,
    ) {
        // Created before any check, so this instance is simply dropped when it is not shown.
        val fragment = PaymentRequestNotOrderedBottomSheet()
        NgActivityHelper.findNgActivity()?.let { activity ->

            val isSheetAlreadyShown = runCatching {
                val fragmentViewPager = findContentFragment(activity)

                val fragmentFromChildFragmentManager = fragmentViewPager?.childFragmentManager
                    ?.fragments.orEmpty() +
                    activity.supportFragmentManager.fragments

                fragmentFromChildFragmentManager.any { fragment ->
                    fragment is PaymentRequestNotOrderedBottomSheet
                }
            }

            // A scan that throws makes isSuccess false and, like an existing sheet, leaves this
            // one unshown.
            if (isSheetAlreadyShown.isSuccess && !isSheetAlreadyShown.getOrThrow()) {
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Prefers the content fragment's child manager and falls back to the
                    // activity's support manager when there is no content fragment.
                    val fragmentManager = findContentFragment(activity)?.childFragmentManager
                        ?: activity.supportFragmentManager
                    fragment.show(
                        fragmentManager,
                        PaymentRequestNotOrderedBottomSheet::class.java.canonicalName,
                    )
                }
            }
        }
    }
}
