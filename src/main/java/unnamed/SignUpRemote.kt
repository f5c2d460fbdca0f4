/*
 * Serializable network model with an optional sign-up URL and an optional list of texts. Both
 * default to null when their key is absent from the input, and content is read from the texts key.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.datasource.network.model.SignUpRemote")
internal data class SignUpRemote(
    @SerialName("prime_sign_up_url")
    val primeSignUpUrl: String? = null,

    @SerialName("texts")
    val content: List<String>? = null
)
