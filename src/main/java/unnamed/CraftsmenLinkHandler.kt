package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

class CraftsmenLinkHandler : AppLinkEnforcer(
    ProfileOverviewDeepLink(),
    ProfileOverviewWebDeepLink(),
    CraftsmenStateGetter()
) {
    /**
     * Returns null when the file write returns null. The file name is the server host with its
     * path replaced by the profile URI title.
     */
    fun createProfileOverviewFragment(): BaseC24Fragment? {
        val file = CraftsmenPlugin.pluginSettings.pluginFileManager.write(
            pluginName = CraftsmenPlugin.requirePlugin().pluginName,
            fileName = Uri.parse(
                CraftsmenPlugin.serviceProvider.provider.get().serverHost
            ).buildUpon().path(CraftsmenPlugin.serviceProvider.provider.getCurrentConfig().profileURI.title).toString(),
            linkSource = LinkSource.INTERNAL_PLUGIN
        ) ?: return null
        return resolveLinkFragment(file)
    }

    /** The fragment this route's handlers create for [link] (as for any link it matches); null when none. */
    private fun resolveLinkFragment(link: AppLink<*>): BaseC24Fragment? = createCacheEntry(link) as? BaseC24Fragment

    /** The profile overview, under the names the profile's page links put it beneath an external link's page by. */
    fun parentFragment(): BaseC24Fragment? = createProfileOverviewFragment()

    fun editProfileFragment(): BaseC24Fragment? = createProfileOverviewFragment()

    fun rootFragment(): BaseC24Fragment? = createProfileOverviewFragment()

    /** The profile overview, as ServiceFactory3 ("profile_certificates_web"'s parent supplier) builds it. */
    fun create(): BaseC24Fragment? = createProfileOverviewFragment()
}
