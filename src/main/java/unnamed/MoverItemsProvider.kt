package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin

/** The mover plugin's configuration as MoverItemsView reads it (`MoverPlugin.instance.configuration`). */
val MoverPlugin.configuration: MoverConfiguration get() = MoverConfiguration

/** The mover plugin's configuration: the provider of the items MoverItemsView lists. */
object MoverConfiguration {
    val moverItemsProvider: MoverItemsProvider = MoverItemsProvider()
}

/** The mover menu's items, in the order MoverItemsView shows them; whoever configures the plugin sets them. */
class MoverItemsProvider {
    var items: List<MoverItem> = emptyList()
}

/** One mover menu item: its title, its subtitle and what a tap on it does. */
data class MoverItem(val title: String, val subtitle: String?, val onClick: () -> Unit)
