/*
 * Holds an account payload decoded with kotlinx.serialization: type, email, id, nested address and
 * individual records, verification and status flags, profiles and top navigation, with @SerialName
 * mapping snake_case JSON keys to these properties.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing.
 */
@Serializable
data class AccountResponse(
    @SerialName("account_type")
    val accountType: String? = null,
    val address: AddressRemote? = null,
    val email: String? = null,
    val id: String? = null,
    val individual: IndividualRemote? = null,
    @SerialName("is_activated")
    val isActivated: Boolean? = null,
    @SerialName("is_identification_uploaded")
    val isIdentificationUploaded: Boolean? = null,
    @SerialName("is_identification_verified")
    val isIdentificationVerified: Boolean? = null,
    @SerialName("is_identity_verified")
    val isIdentityVerified: Boolean? = null,
    @SerialName("is_schufa_verified")
    val isSchufaVerified: Boolean? = null,
    @SerialName("is_blocklisted")
    val isBlocklisted: Boolean? = null,
    @SerialName("has_payment_account")
    val hasPaymentAccount: Boolean? = null,
    val profiles: List<String>? = null,
    @SerialName("top_navigation")
    val topNavigation: TopNavigationRemote? = null,
) {
    /**
     * An empty companion gives the class a Companion type that extension functions can target.
     */
    companion object
}
