package unnamed

import de.talrato.profis.partner.plugin.portal.feature.dataprivacy.DataPrivacyOverviewFragment

class DataPrivacyOverviewMediator : AppLinkHandler() {

    /**
     * getKey returns this string, so changing it changes the key this handler reports.
     */
    val navigationKey = "data_privacy_overview"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment = DataPrivacyOverviewFragment()

    override fun getKey(): String = navigationKey

    override fun showFragment(appLink: AppLink<*>, fragment: BaseFragment?) {
        val tag = DataPrivacyOverviewMediator::class.java.simpleName
        TagFormatter.shorten(tag, 23, 0, "substring(...)")
        AppLogger.debug(tag, "NavigationMediator -> open DataPrivacyOverviewFragment")
        // Throws IllegalArgumentException on a null fragment, so callers must always supply one.
        requireNotNull(fragment)
        appLink.navigateTo(
            fragment,
            NavOptions(
                enterAnim = R.anim.fade_in,
                exitAnim = R.anim.fade_out,
                singleTop = true
            )
        )
    }
}
