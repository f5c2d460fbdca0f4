package unnamed

import android.content.Context
import android.content.Intent

/**
 * The offer form screen that a tapped messenger reply opens (MessengerFragmentObserver's
 * OnReplyContentClicked). It is hosted like the app's other screens ([HostActivity]); the intent
 * carries the reply's offer, recipient, message, payment and contract values as extras under the
 * names the caller passes them by.
 */
class ServiceProviderFormActivity : HostActivity() {

    companion object {
        const val EXTRA_OFFER_ID = "offerId"
        const val EXTRA_SERVICE_PROVIDER_ID = "serviceProviderId"
        const val EXTRA_MESSAGE_ID = "messageId"
        const val EXTRA_PAYMENT_FLAG = "paymentFlag"
        const val EXTRA_CONTRACT_TYPE = "contractType"

        /** An explicit intent for this screen with the reply's offer values. */
        fun createOfferIntent(
            context: Context,
            offerId: String,
            serviceProvicerId: String,
            messageId: String,
            paymentFlag: Boolean,
            contractType: String,
        ): Intent = Intent(context, ServiceProviderFormActivity::class.java)
            .putExtra(EXTRA_OFFER_ID, offerId)
            .putExtra(EXTRA_SERVICE_PROVIDER_ID, serviceProvicerId)
            .putExtra(EXTRA_MESSAGE_ID, messageId)
            .putExtra(EXTRA_PAYMENT_FLAG, paymentFlag)
            .putExtra(EXTRA_CONTRACT_TYPE, contractType)
    }
}
