package unnamed

import de.talrato.profis.partner.plugin.portal.feature.tutorials.overview.TutorialOverviewFragment

/**
 * Обработчик диплинка c переходом на обзор туториалов
 */
internal class TutorialOverviewAppLink : AppLinkHandler() {

    override val key = "tutorial_overview"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        return TutorialOverviewFragment()
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        navigateTo(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            options = NavOptions(enterAnim = R.anim.fade_in, exitAnim = R.anim.hold),
        )
    }
}
