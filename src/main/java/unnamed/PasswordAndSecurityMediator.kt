/*
 * Handles the password_and_security app link. Its fallback is a new PasswordAndSecurityFragment.
 * To show the fragment, it logs the opening under a tag of at most 23 characters, then navigates
 * the link with fixed navigation options that add the fragment to the back stack.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.portal.feature.dataprivacy.PasswordAndSecurityFragment

class PasswordAndSecurityMediator : AppLinkHandler3() {

    override val key: String = "password_and_security"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        return PasswordAndSecurityFragment()
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // The tag is this class's simple name, cut to 23 characters.
        val tag = PasswordAndSecurityMediator::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
        logInfoTagged(tag, "NavigationMediator -> open PasswordAndSecurityFragment")
        // A null fragment throws IllegalArgumentException; the helper casts it to BaseC24Fragment,
        // which throws for any other fragment type.
        navigateTo(
            appLink as AppLink<IMediatorArguments>,
            requireNotNull(fragment),
            NavigationOptions(2130772028, 2130772030, addToBackStack = true),
        )
    }

    // The portal AppLink.navigateTo (AppLinkKt.kt), in the call form used above (as AccountDeletionDestination's).
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment, navOptions: NavigationOptions) =
        appLink.navigateTo(fragment as BaseC24Fragment, navOptions)
}
