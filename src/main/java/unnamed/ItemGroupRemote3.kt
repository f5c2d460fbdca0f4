/*
 * A serializable model with one optional title, which is null when the field is absent. It is
 * registered under a fixed serial name rather than the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.ItemGroupRemote")
internal class ItemGroupRemote3(
    val title: String? = null
)
