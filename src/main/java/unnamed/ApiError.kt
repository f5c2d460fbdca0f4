/*
 * Models a serializable error record; each field is nullable and defaults to null when absent from
 * the payload.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.partner.plugin.craftsmen.shared.network.exceptions.model.Error")
internal data class ApiError(
    val code: String? = null,
    val detail: String? = null,
    val source: String? = null,
    val title: String? = null,
) {
    /**
     * Labels the output Error instead of the class name, listing all four fields.
     */
    override fun toString(): String =
        "Error(code=$code, detail=$detail, source=$source, title=$title)"
}
