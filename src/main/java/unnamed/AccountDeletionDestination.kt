/*
 * Handles the "account_deletion" app-link key. It supplies a RemoveAccountFragment as the fallback
 * screen. showFragment logs, then opens the given fragment with a slide-in-right/slide-out-left
 * animation, without stacking it.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.removeaccount.RemoveAccountFragment

class AccountDeletionDestination : AppLinkHandler3() {
    override val key: String = "account_deletion"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        return RemoveAccountFragment()
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // Log tags are capped at 23 characters, so this class's 26-character simple name becomes
        // "AccountDeletionDestinat".
        val tag = AccountDeletionDestination::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
        Log2.logInfoTagged(tag, "NavigationMediator -> open DeleteAccountFragment")
        // requireNotNull throws IllegalArgumentException when no fragment was passed, so callers
        // must hand in a fragment.
        navigateTo(
            appLink,
            requireNotNull(fragment),
            NavOptions(
                enterAnim = R.anim.slide_in_right,
                exitAnim = R.anim.slide_out_left
            )
        )
    }

    // The portal AppLink.navigateTo (AppLinkKt.kt), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions) =
        appLink.navigateTo(fragment as BaseC24Fragment, navOptions, stacked = false)
}
