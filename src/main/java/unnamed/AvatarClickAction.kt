package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin

/** A tap on the profile's picture (ProfileMainInfo): opens the profile's main-info page through the app's navigation. */
class AvatarClickAction(private val profile: ProfileInfo) : () -> Unit {
    override fun invoke() {
        CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(profile.mainProfileNavigationUrl)
    }
}

/** A tap on the placeholder shown while the profile has no picture: opens the profile's main-info page, as [AvatarClickAction]. */
class AvatarPlaceholderClickAction(private val profile: ProfileInfo) : () -> Unit {
    override fun invoke() {
        CraftsmenPlugin.getPluginSettings().linkHandler.openUrl(profile.mainProfileNavigationUrl)
    }
}
