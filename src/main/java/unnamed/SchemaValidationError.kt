/*
 * Serializable error entry with optional code, title, detail and source strings, each null when
 * absent from the input.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.shared.apierror.model.SchemaValidationError")
internal data class SchemaValidationError(
    val code: String? = null,
    val title: String? = null,
    val detail: String? = null,
    val source: String? = null
)
