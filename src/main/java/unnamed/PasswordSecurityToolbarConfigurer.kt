package unnamed

/**
 * The password and security screen's toolbar, set up like its sibling data privacy screen's: up
 * arrow shown, divider and debug icon hidden.
 */
class PasswordSecurityToolbarConfigurer : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, builder: TopNavigationConfig.Builder) {
        toolbar.setShowUpArrow(value = true)
        toolbar.setShowDivider(value = false)
        toolbar.setShowDebugIcon(value = false)
    }
}
