/*
 * Serializable holder for a list of schema validation errors, encoded under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.shared.apierror.model.SchemaValidationExceptionRemote")
internal data class SchemaValidationExceptionRemote(
    val errors: List<SchemaValidationError>,
)
