/*
 * Serializable error payload whose code and title are both optional and default to null; the
 * serial name and the toString label use the remote type name, not the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.lessons.shared.apierror.model.BusinessValidationExceptionRemote")
public data class BusinessValidationError(
    /** Business Error code */
    @SerialName("code")
    val code: String? = null,
    /** Business Error title */
    @SerialName("title")
    val title: String? = null,
) {
    override fun toString(): String {
        return "BusinessValidationExceptionRemote(" +
                "code=$code, title=$title)"
    }
}
