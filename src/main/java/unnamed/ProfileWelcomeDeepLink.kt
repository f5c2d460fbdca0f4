/*
 * Handles the onboarding_welcome app link by opening the profile overview with its welcome bottom
 * sheet. showFragment reads a remotely configured pattern and takes its first capture group from
 * the link path as the profile type to load. It then navigates on the profile stack.
 */
package unnamed

import androidx.fragment.app.Fragment

import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment

public class ProfileWelcomeDeepLink(private val remoteConfigService: RemoteConfigManager) : AppLinkHandler() {
  private val welcomeScreenId: String = "onboarding_welcome"
  public override val key: String
    get() {
      return this.welcomeScreenId
    }


  public override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
    val res = ProfileOverviewFragment()
    res.showWelcomeBottomSheet = true
    return res
  }

  public override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
    val link = Uri.parse(appLink.originalUrl).getPath()
    val remoteConfig = this.remoteConfigService.remoteConfigRepository
    val pathRemoteConfig = remoteConfig.getCurrentSettings().regularExpressions
    // With no configured pattern, the empty regex matches without capture groups; runCatching
    // turns the failing group lookup into null.
    val pathTemplateStr = pathRemoteConfig.get("profile_welcome_path") ?: ""
    val template = Regex(pathTemplateStr)
    val linkStr = link ?: ""
    val result = template.find(linkStr)
    // First capture group of the configured path pattern holds the profile type
    val profileTypeStr = runCatching { result?.groups?.get(1)?.value }.getOrNull()
    val exists = StringUtils.isNotEmpty(profileTypeStr)
    if (exists) {
      val frag = fragment as? ProfileOverviewFragment
      val resultInj = frag
      if (resultInj != null) {
        resultInj.profileTypeToLoad = profileTypeStr
      }
    }
    // A null fragment throws here, and a fragment that is not a ProfileOverviewFragment navigates
    // without a profile type.
    val target = requireNotNull(fragment)
    appLink.navigateToLessons(target as BaseC24Fragment, addToBackStack = true, suggestedStackType = StackType.PROFILE)
  }
}
