package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.quotetemplate.overview.QuoteTemplateOverviewFragment

/**
 * AppLink handler for the craftsmen profile templates screen.
 */
internal class ProfileTemplatesRoute : AppLinkHandler3() {
  override val key: String = "profile_templates"

  override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
    val fragment = QuoteTemplateOverviewFragment()
    fragment.navigateWithAppLink(appLink)
    return fragment
  }

  override fun showFragment(appLink: AppLink<*>, targetFragment: Fragment?) {
    // External links list the bottom-navigation fragment ahead of the target. Internal links
    // navigate to the target alone.
    val grandFragment =
      if (isExternalAppLink(appLink)) {
        CraftsmenPlugin.instance.component.bottomNavigationRepository.fragment
      } else {
        null
      }
    val fragmentList = mutableListOf<Pair<BaseFragment, NavOptions>>()
    if (grandFragment != null) {
      fragmentList.add(grandFragment to NavOptions())
    }
    // Throws IllegalArgumentException if targetFragment is null. The target is launched
    // single-top.
    fragmentList.add((requireNotNull(targetFragment) as BaseC24Fragment) to NavOptions(shouldLaunchSingleTop = true))
    navigateToFragments(appLink, fragmentList)
  }

  // The craftsmen AppLink.navigateToFragments (NavigationMediator.kt), in the call form used above.
  private fun navigateToFragments(appLink: AppLink<*>, fragments: List<Pair<BaseFragment, NavOptions>>) =
    appLink.navigateToFragments(fragments)

  // The bottom-navigation fragment an external link opens below its target: the craftsmen parent screen,
  // as CertificatesAppLink builds it.
  private val BottomNavigationRepository.fragment: BaseFragment?
    get() = CraftsmenPlugin.featureRegistry.navigationItems.parentScreen().createFragment()
}
