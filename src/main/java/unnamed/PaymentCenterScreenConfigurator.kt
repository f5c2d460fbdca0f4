/*
 * Sets the payment center toolbar config on the first builder and turns on its bottom navigation
 * bar; the second builder is left untouched.
 */
package unnamed

class PaymentCenterScreenConfigurator : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
    override fun invoke(
        defaultCraftsmenNavigation: ScreenConfiguration.Builder,
        paymentCenterScreenConfiguration: ScreenConfiguration.Builder,
    ) {
        defaultCraftsmenNavigation.updateToolbarConfig(PaymentCenterToolbarConfig())
        defaultCraftsmenNavigation.setShowBottomNavigationBar(true)
    }
}
