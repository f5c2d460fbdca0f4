package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without code or title; detail defaults to null when absent.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.shared.network.exceptions.model.ErrorBody")
data class ErrorBody(
    val code: String,
    val detail: String? = null,
    val title: String,
) {
    /** The backend's message for the user (its detail); null when the error carries none. */
    val message: String? get() = detail
}
