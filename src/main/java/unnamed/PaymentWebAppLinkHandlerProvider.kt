package unnamed

/**
 * Builds the payment center's app link handler for PaymentCenterWebFragment's lazy
 * (`lazy(PaymentWebAppLinkHandlerProvider())`): a new [PaymentWebAppLinkHandler] on first use.
 */
class PaymentWebAppLinkHandlerProvider : () -> PaymentWebAppLinkHandler {
    override fun invoke(): PaymentWebAppLinkHandler = PaymentWebAppLinkHandler()
}
