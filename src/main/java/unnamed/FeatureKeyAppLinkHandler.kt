package unnamed

import androidx.fragment.app.Fragment

/**
 * The native handler of the quoting base fee details link in the craftsmen route list: the base fee details
 * sheet of [QuotingBaseFeeDetailsAppLinkHandler], to which it hands every call.
 */
class FeatureKeyAppLinkHandler : AppLinkHandler3() {
    private val handler = QuotingBaseFeeDetailsAppLinkHandler()

    override val key: String get() = handler.key

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) = handler.showFragment(appLink, fragment)

    override fun canUseCache(appLink: AppLink<*>?): Boolean = handler.canUseCache(appLink)
}
