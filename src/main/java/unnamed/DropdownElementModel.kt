/*
 * Serializable dropdown option; id and text default to null, so either may be absent when
 * decoding.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.mover.shared.sdui.types.input.dropdown.DropdownElementModel")
data class DropdownElementModel(
    val id: String? = null,
    val text: String? = null,
)
