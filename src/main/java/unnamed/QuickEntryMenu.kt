/*
 * A serializable setting with a private item count, null when the field is absent from input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.core.appdata.network.models.settings.QuickEntryMenu")
data class QuickEntryMenu(private val numberOfItemsDisplayed: Int? = null)
