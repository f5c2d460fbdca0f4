/*
 * Handles "example" app links and falls back to an ExampleFragment. showFragment requires a
 * non-null BaseContentFragment and opens it through the link.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.events.features.example.ExampleFragment

class ExampleAppLinkHandler2 : AppLinkHandler() {

    override val key: String = "example"

    override fun createFallbackFragment(appLink: AppLink<*>) = ExampleFragment()

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        appLink.openFragment(requireNotNull(fragment) as BaseContentFragment)
    }

}
