/*
 * Routes app links to the native profile overview: it reads an optional profile type from the link
 * path with a remote-config pattern, hands that type to the fragment, and navigates onto the
 * profile stack.
 */
package unnamed

import androidx.fragment.app.Fragment

import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment

class ProfileOverviewLink(remoteConfigService: RemoteConfigManager) : AppLinkHandler3() {
    val remoteConfig: RemoteConfigManager = remoteConfigService
    val screenName: String = "profile_overview_native"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        return ProfileOverviewFragment()
    }

    override val key: String get() {
        return screenName
    }

    override fun showFragment(appLink: AppLink<*>, baseFragment: Fragment?) {
        val path: String? = Uri.parse(appLink.originalUrl).path
        val isProfileStackPath: Boolean = path == "/sp/native/stack/profile"
        val value = remoteConfig.remoteConfigRepository.getCurrentSettings().regularExpressions["profile_overview_path"]
        val matchResult: MatchResult? = Regex(value ?: "").find(path ?: "")
        // A missing pattern becomes an empty regex with no group 1, so get(1) throws and
        // runCatching turns that into null.
        val profileType: String? = runCatching {
            matchResult?.groups?.get(1)?.value
        }.getOrNull()
        if (ColorAndTextUtils.isNotEmpty(profileType)) {
            (baseFragment as? ProfileOverviewFragment)?.profileTypeToLoad = profileType
        }
        requireNotNull(baseFragment)
        val stackType = StackType.PROFILE
        val options = NavigationOptions()
        // The exact stack path reloads and stays off the back stack; a path with a matched profile
        // type also reloads but is added to the back stack.
        val shouldReload = isProfileStackPath || ColorAndTextUtils.isNotEmpty(profileType)
        appLink.navigateToLessons(baseFragment as BaseC24Fragment, options, shouldReload, addToBackStack = !isProfileStackPath, suggestedStackType = stackType)
    }
}
