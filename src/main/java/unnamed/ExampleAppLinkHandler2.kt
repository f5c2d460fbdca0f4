package unnamed

import de.talrato.profis.partner.plugin.events.features.example.ExampleFragment

class ExampleAppLinkHandler : AppLinkHandler() {

    override val key: String = "example"

    override fun createFallbackFragment(appLink: AppLink<*>) = ExampleFragment()

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // This throws IllegalArgumentException when fragment is null, so a fragment must be
        // resolved first.
        openFragment(appLink, requireNotNull(fragment))
    }

}
