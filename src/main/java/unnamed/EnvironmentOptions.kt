package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * The choices of the mover debug menu's "Switch Mover Environment" (MoverDebugMenu), in the order of
 * [environments] (production first): one entry a environment, labelled by its name and selected when it is the
 * current mover environment. EnvironmentSelectionHandler (EnvironmentSwitchListener) finds the picked
 * environment by that name and ignores the selected entry. [kind] is the menu's lambda index; 0, the
 * environment list, is the only one built.
 */
class EnvironmentOptions(
    private val environments: List<Environment4>,
    @Suppress("unused") private val kind: Int,
) : () -> List<Choice> {
    override fun invoke(): List<Choice> {
        val currentName = MoverPlugin.remoteConfigService.getCurrentEnvironment().name
        return environments.map { environment ->
            Choice(
                longListSubtext = environment.name,
                selected = environment.name == currentName,
                value = environment,
            )
        }
    }
}
