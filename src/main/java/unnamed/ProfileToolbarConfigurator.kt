/*
 * Sets up the profile web page's toolbar with an up arrow and a title. The title comes from the
 * chips store entry named by key for the fragment's plugin tag, as an internal plugin link. A
 * divider is shown only when the toolbar config's title is null.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.profile.ProfileWebFragment

/** The resolved link's config (its [LinkDescription]), under the decompiled name. */
private val PluginAppLink.content: LinkDescription?
    get() = config

/** The link's presentation, whose title names the page, under the decompiled name. */
private val LinkDescription.whatsappPayload: LinkDescription.Presentation
    get() = presentation

class ProfileToolbarConfigurator(
    val fragment: ProfileWebFragment,
    val key: String
) : (ToolbarBuilder, ToolbarBuilder) -> Unit {

    override fun invoke(toolbar: ToolbarBuilder, config: ToolbarBuilder) {
        val defaultIndex = ProfileWebFragment.DEFAULT_INDEX

        // A null at any step of the lookup chain falls back to the profile_link string resource.
        val title =
            MoverPlugin.pluginId.component().chipsStore.writeWithName(
                pluginTag = fragment.pluginTag,
                name = key,
                location = LinkTarget.INTERNAL_PLUGIN
            )?.content?.whatsappPayload?.title ?: getStringRes(R.string.profile_link)

        toolbar.setTitle(title)
        toolbar.setShowUpArrow(true)
        toolbar.setShowDivider(toolbar.config.title == null)
    }

}
