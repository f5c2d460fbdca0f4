/*
 * Serializable pair of an identifier and a title, stored under a fixed, fully qualified serial
 * name.
 */
package unnamed

import kotlinx.serialization.SerialName

@Serializable2
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.domain.ChipSubSelectionLocal")
data class ChipSubSelectionLocal(val identifier: String, val title: String)
