/*
 * Serializable response whose documents list is null when the field is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.profile.documents.datasource.network.incoming.DocumentsResponse")
data class DocumentsResponse(val documents: List<DocumentItemRemote>? = null)
