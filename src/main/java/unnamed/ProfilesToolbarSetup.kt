/*
 * Navigation config callback that hides the up arrow and divider and sets the title to the
 * tab_profiles string on the first builder, ignoring the second.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.profilesoverview.web.ProfilesOverviewWebFragment

internal class ProfilesToolbarSetup : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {
    override fun invoke(builder: TopNavigationConfig.Builder, @Suppress("unused") otherBuilder: TopNavigationConfig.Builder) {
        builder.showUpArrow(false)
        builder.title(getStringRes(R.string.tab_profiles))
        builder.showDivider(false)
    }
}
