/*
 * Screen builder callback that installs a ProfileToolbarConfigurator, built from the captured
 * fragment and url, as the first builder's toolbar config; the second builder is ignored.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.profile.ProfileWebFragment

internal class ProfileScreenConfigurer2(
    private val fragment: ProfileWebFragment,
    private val url: String
) : Function2<ScreenConfig.ScreenBuilder, ScreenConfig.ScreenBuilder, Unit> {
    override fun invoke(builder: ScreenConfig.ScreenBuilder, @Suppress("unused") otherBuilder: ScreenConfig.ScreenBuilder) {
        builder.updateToolbarConfig(ProfileToolbarConfigurator(fragment, url))
    }
}
