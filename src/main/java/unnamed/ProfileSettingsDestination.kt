/*
 * Handles the "settings" app link. The fallback fragment is a profile settings screen with the
 * link applied through openLesson. Showing requires a non-null fragment of type BaseC24Fragment
 * and adds it to the back stack.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.lessons.features.profile.settings.ProfileSettingsFragment

internal class ProfileSettingsDestination : AppLinkHandler() {

    override val key: String = "settings"

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        val fragment = ProfileSettingsFragment()
        fragment.openLesson(appLink)
        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // A null fragment throws IllegalArgumentException, and any other fragment type fails the
        // cast.
        appLink.navigateToLessons(requireNotNull(fragment) as BaseC24Fragment, addToBackStack = true)
    }
}
