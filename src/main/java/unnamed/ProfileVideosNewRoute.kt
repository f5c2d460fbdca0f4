package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.IncludeNewVideoFragment

class ProfileVideosNewRoute() : AppLinkHandler3() {
    override fun showFragment(applink: AppLink<*>, fragment: BaseFragment?) {
        // requireNotNull throws if no fragment was supplied.
        navigateTo(applink, requireNotNull(fragment), NavigationOptions(0, 0, 0, 0, null, false, true, 191), null, 12)
    }

    /**
     * The new fragment receives the app link before it is returned.
     */
    public override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        val fragment = IncludeNewVideoFragment()
        navigateWithAppLink(fragment, appLink)
        return fragment
    }

    public override fun getKey(): String {
        return "profile_videos_new"
    }
}
