package unnamed

/** The payment center's toolbar: a tab root, so the logo instead of an up arrow. */
internal class PaymentCenterToolbarConfig : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        toolbar.setVisible(true)
        toolbar.setShowUpArrow(false)
        toolbar.setShowLogo(true)
        toolbar.setShowDebugIcon(true)
    }
}
