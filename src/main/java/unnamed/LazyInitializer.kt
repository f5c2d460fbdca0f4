package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

/**
 * The value of LazyHolder6, the mover graph's nav action repository (RepositoryModule /
 * MoverPluginInternalServiceProvider): the graph's store of the mover navigation action flags,
 * [NavEnforcementConfig], as its component provides it.
 */
class LazyInitializer : () -> NavEnforcementConfig {
    override fun invoke(): NavEnforcementConfig = MoverPlugin.component().navEnforcementConfigProvider.get()
}
